/*
 * Drives the user module's binding pages end to end under Robolectric. Each test signs in with its
 * own phone number through startSignedIn and opens a page by its route. It then types into the
 * binding's views and taps, and checks the outcome through toasts, the page finishing and what the
 * server now returns. SMS codes are read back from the backend by purpose, channel and phone, so a
 * test waits for the code before typing it. Two private helpers reach what the views don't expose:
 * field reads a private view of a generated binding by reflection, and pick taps a row of the
 * region picker dialog.
 */
package com.module.user.page.bind

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import app.aboutus.databinding.FragmentBindPhoneBinding
import app.aboutus.databinding.ModifyNameBindingImpl
import com.module.base.arouter.PageUtils
import com.module.base.arouter.RouterPath
import com.alibaba.android.arouter.launcher.ARouter
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.backend
import com.elritia.kakawan.StartKit.login
import com.elritia.kakawan.StartKit.open
import com.module.user.UserJobs.serverUser
import com.module.user.UserJobs.shows
import com.module.user.UserJobs.startSignedIn
import com.module.user.UserJobs.toast
import com.elritia.kakawan.StartKit.waitFor
import com.module.user.page.account.AccountManagerActivity
import com.module.user.tapDialog
import com.lib.network.api.WithdrawServices
import com.lib.network.request.APIClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Bind phone, bind Alipay, bind address, bind inviter, change nickname. */
@RunWith(RobolectricTestRunner::class)
class BindPagesTest {

    /** The code is sent and the button counts down; a wrong code shows the server's error; the right one binds and closes. */
    @Test
    fun bindPhoneCountsDownRefusesAWrongCodeAndBinds() {
        // Each test here signs in with a number no other test in this class uses, so the server
        // state it checks belongs to that test's user.
        startSignedIn("13800070005")
        val page = open(BindPhoneActivity::class.java) { PageUtils.bindPhone() }
        val binding = page.mBinding as FragmentBindPhoneBinding
        val phone = "13900070005"
        binding.phoneEdit.setText(phone)
        // The button's text before the tap; the countdown wait compares against it to see the text
        // change.
        val idle = binding.sendSmsView.text.toString()
        binding.sendSmsView.performClick()
        waitFor("the countdown on the button") { binding.sendSmsView.text.toString().takeIf { it != idle && it.contains("60") || it.contains("59") } }
        // While counting down, the send button can't be tapped again.
        assertTrue(!binding.sendSmsView.isEnabled)
        // smsCode gives the code the backend sent for purpose bind, channel SMS and this phone; it
        // stays null until the send reaches the backend, and waitFor keeps asking until then.
        val code = waitFor("the bind code") { backend.smsCode("bind", "SMS", phone) }

        // A code certain to be wrong: 000000, or 111111 when 000000 happens to be the real code.
        binding.phoneInput.setText(if (code == "000000") "111111" else "000000")
        // The title view acts as this page's submit control.
        binding.title.performClick()
        // Only part of the error text is matched, so the exact wording from the server doesn't
        // matter.
        toast("验证码")
        binding.phoneInput.setText(code)
        binding.title.performClick()
        toast("绑定成功")
        waitFor("the page closed") { page.takeIf { it.isFinishing } }
        // Checked on the server: the user's phoneNumber is now the bound number, not the one used
        // to sign in.
        assertEquals(phone, serverUser().phoneNumber)
    }

    /**
     * Empty fields are refused with the page's toast; phone, NestSMS code, account and name
     * add the account; opened again for that account, the page shows it and updates it.
     */
    @Test
    fun bindAlipayRefusesEmptyFieldsAndAddsTheAccount() {
        startSignedIn("13800070006")
        val page = open(BindZfbActivity::class.java) { PageUtils.bindAli() }
        val binding = page.mBinding
        // The submit button is private in the generated binding, so field reads it by reflection.
        val submit = field<TextView>(binding, "bindButton")
        // Tapped with every field still empty, so the page refuses and asks for the Alipay
        // account.
        submit.performClick()
        toast("请输入支付宝账号")

        val phone = "13900070006"
        binding.phoneInput.setText(phone)
        // This page sends through the NestSMS channel under purpose verify, unlike the bind phone
        // page.
        field<TextView>(binding, "sendSmsView").performClick()
        val code = waitFor("the NestSMS code") { backend.smsCode("verify", "NestSMS", phone) }
        binding.etSmsCode.setText(code)
        // Account and name are set on the view model's observable fields rather than typed into
        // views.
        page.mViewModel.account.set("alipay@example.com")
        page.mViewModel.realName.set("张三")
        // Runs everything queued on the main looper, so the field changes are handled before
        // submit reads the form.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        submit.performClick()
        waitFor("the page closed with OK") { page.takeIf { it.isFinishing } }
        // The page reports success to its caller with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        fun accounts() = runBlocking { APIClient.createService(WithdrawServices::class.java).requestWithDrawCountAll("Alipay").data!! }
        // single fails unless the server holds exactly one Alipay account, so the add created no
        // duplicate.
        val added = accounts().single()
        // Reopened for the saved account, with its account, id and name passed as route arguments.
        val edit = open(BindZfbActivity::class.java) { PageUtils.bindAli(added.account, added.accountId, added.realName, "", true) }
        assertEquals("alipay@example.com", edit.mViewModel.account.get())
        assertEquals("张三", edit.mViewModel.realName.get())
        edit.mViewModel.realName.set("李四")
        edit.mBinding.phoneInput.setText(phone)
        field<TextView>(edit.mBinding, "sendSmsView").performClick()
        // takeIf rejects the first code, so the wait lasts until the backend has sent a new one
        // for this edit.
        edit.mBinding.etSmsCode.setText(waitFor("the new code") { backend.smsCode("verify", "NestSMS", phone)?.takeIf { it != code } })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        field<TextView>(edit.mBinding, "bindButton").performClick()
        waitFor("the update closing the page") { edit.takeIf { it.isFinishing } }
        // The update kept the same accountId and the single entry, changing only the name.
        assertEquals(listOf(added.accountId to "李四"), accounts().map { it.accountId to it.realName })
    }

    /** Name, phone, region from the Room-backed picker and detail are added; the account page shows the address. */
    @Test
    fun bindAddressAddsTheAddressFromThePicker() {
        startSignedIn("13800070007")
        val page = open(BindAddressActivity::class.java) { PageUtils.bindAddress(null) }
        val binding = page.mBinding
        binding.nameInput.setText("李四")
        binding.phoneInput.setText("13900070007")
        binding.detailInput.setText("天河路1号")
        // divider opens the region picker dialog that pick reads.
        binding.divider.performClick()
        // Province, city and district in order; each pick waits until its name is in the dialog's
        // list.
        pick("广东省"); pick("广州市"); pick("天河区")
        // The chosen region ends up in the view model's postcode field, and the district appearing
        // there means the last pick was applied.
        waitFor("the region") { page.mViewModel.postcode.get()?.takeIf { it.contains("天河区") } }
        // titleText acts as the submit control.
        binding.titleText.performClick()
        waitFor("the page closed") { page.takeIf { it.isFinishing } }

        // The added address is checked where it shows again, on the account page.
        val account = open(AccountManagerActivity::class.java) { PageUtils.accountManager() }
        shows(account, "天河路1号")
    }

    /** An unknown code shows the error; a known code is looked up, confirmed and bound once. */
    @Test
    fun bindInviterLooksUpConfirmsAndBinds() {
        // Another user, whose invite code the test user binds.
        val inviter = login("13800070018")
        startSignedIn("13800070008")
        val page = open(BindInviterActivity::class.java) { PageUtils.bindInviter() }
        val binding = page.mBinding
        // A code the server doesn't know gives its error toast.
        binding.inviteCodeInput.setText("NOSUCHCODE")
        binding.title.performClick()
        toast("邀请码不存在")

        binding.inviteCodeInput.setText(inviter.inviteCode)
        binding.title.performClick()
        // statusView in the confirm dialog's binding confirms the bind.
        waitFor("the confirm dialog") { page.bindDialog.takeIf { it.isShowing } }.mBinding.statusView.performClick()
        waitFor("the page closed") { page.takeIf { it.isFinishing } }
        // The server keeps the inviter as the inviter's userId in string form.
        assertEquals(inviter.userId.toString(), serverUser().inviterId)
    }

    /** The new nickname is saved through PreMainService and shown on the mine tab. */
    @Test
    fun nicknameIsSavedAndShownOnTheMineTab() {
        startSignedIn("13800070009")
        val page = open(ModifyNickNameActivity::class.java) { ARouter.getInstance().build(RouterPath.PATH_MODIFY_NAME).navigation() }
        val binding = page.mBinding as ModifyNameBindingImpl
        binding.nameInput.setText("新名字07")
        // includedTitle acts as the save control.
        binding.includedTitle.performClick()
        toast("修改成功")
        waitFor("the page closed") { page.takeIf { it.isFinishing } }
        // Reopening the main page on the mine tab shows the saved name there.
        val main = open(com.module.main.MainActivity::class.java) { PageUtils.mine() }
        shows(main, "新名字07")
    }

    /**
     * Taps the row named name in the latest dialog's ListView. Each step returns null until the
     * dialog, its list and the row exist, so waitFor keeps retrying. The result pairs the list
     * with the row's position.
     */
    private fun pick(name: String) {
        val list = waitFor("\"$name\" in the picker") {
            // No dialog showing yet: this attempt gives null.
            val root = ShadowDialog.getLatestDialog()?.window?.decorView ?: return@waitFor null
            val lv = StartKit.views(root).firstOrNull { it is ListView } as ListView? ?: return@waitFor null
            (0 until (lv.adapter?.count ?: 0)).firstOrNull { i -> StartKit.views(lv.adapter.getView(i, null, lv)).any { it is TextView && it.text.toString() == name } }?.let { lv to it }
        }
        // With a null view, AdapterView still passes the position and id to its item click
        // listener.
        list.first.performItemClick(null, list.second, list.first.adapter.getItemId(list.second))
    }

    /** A view the generated binding keeps private. */
    @Suppress("UNCHECKED_CAST")
    private fun <V> field(binding: Any, name: String): V = binding.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(binding) as V
}
