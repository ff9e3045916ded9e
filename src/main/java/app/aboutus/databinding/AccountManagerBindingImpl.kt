/*
 * Binds an account-details screen to an AccountManagerVM. Three observable fields of the
 * view-model (user, address, loading) are registered as local fields 0, 1 and 2, and each change
 * sets a dirty bit and asks for a rebind. executeBindings takes and clears the dirty bits under
 * the object lock and reads only the values those bits call for. It then writes text, visibility,
 * enabled state, images and click handlers into the mapped views. Click handlers are small
 * Function0 classes that hold the current view-model and open pages or copy data when run. An
 * included toolbar is a nested binding that is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package app.aboutus.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.binding.toolbar.ToolbarBinding
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.viewadapter.image.ImageViewAdapter
import com.lib.core.binding.viewadapter.view.ViewAdapter
import com.lib.core.utils.JSONUtils
import com.lib.core.utils.KeyboardUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.model.UserAddressInfo
import com.lib.model.model.UserBean
import com.module.base.arouter.PageUtils
import com.module.user.R
import com.module.user.vm.AccountManagerVM
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Objects

/**
 * Passes views from the mapped bindings array to the superclass by slot index. The 3 is the number
 * of observable local fields this binding can register, matching the ids 0 to 2 handled in
 * onFieldChange.
 */
class AccountManagerBindingImpl private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : AccountManagerBinding(
        component, view, 3,
        bindings[2] as ConstraintLayout?,
        bindings[15] as ConstraintLayout?,
        bindings[13] as ConstraintLayout?,
        bindings[10] as ConstraintLayout?,
        bindings[23] as ConstraintLayout?,
        bindings[5] as ConstraintLayout?,
        bindings[20] as ConstraintLayout?,
        bindings[26] as ConstraintLayout?,
        bindings[3] as CircleImageView?,
        bindings[17] as ImageView?,
        bindings[30] as ImageView?,
        bindings[12] as ImageView?,
        bindings[7] as ImageView?,
        bindings[9] as CircleImageView?,
        bindings[22] as TextView?,
        bindings[16] as TextView?,
        bindings[31] as TextView?,
        bindings[14] as TextView?,
        bindings[29] as TextView?,
        bindings[11] as TextView?,
        bindings[28] as TextView?,
        bindings[4] as TextView?,
        bindings[24] as TextView?,
        bindings[25] as TextView?,
        bindings[6] as TextView?,
        bindings[21] as TextView?,
        bindings[1] as TextView?,
        bindings[27] as TextView?,
        bindings[8] as TextView?
    ) {

    /**
     * mapBindings walks the view tree into a 32-slot array. It places the included toolbar binding
     * at slot 19 and the id-only views at slots 20 to 31, as set up in the companion object.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 32, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set, and the init block replaces it with the full-rebind bit through
     * invalidateAll. Every read and write of it below happens while holding this object's lock.
     */
    var dirtyFlags = -0x1L

    /**
     * Cached click action. It is created on the first rebind that has a view-model and afterwards
     * only re-pointed at the current view-model, and the same holds for the other action fields.
     */
    var bindPhoneAction: BindPhoneAction? = null

    var nullCheckAction: NullCheckAction? = null

    var copyInviteCodeAction: CopyInviteCodeAction? = null

    var bindInviterAction: BindInviterAction? = null

    var bindAddressAction: BindAddressAction? = null

    var singleEventAction: SingleEventAction? = null

    val titleView: TextView

    val toolbarBinding: ToolbarBinding?

    init {
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held as fields.
        accountLayout!!.tag = null
        phoneLayout!!.tag = null
        passwordLayout!!.tag = null
        wechatLayout!!.tag = null
        nameLayout!!.tag = null
        avatarView!!.tag = null
        phoneArrow!!.tag = null
        passwordArrow!!.tag = null
        wechatArrow!!.tag = null
        qrAvatarView!!.tag = null
        // The included toolbar is registered as a child binding so it follows this binding's
        // rebinds.
        this.toolbarBinding = bindings[19] as ToolbarBinding?
        setContainedBinding(toolbarBinding)
        (bindings[0] as LinearLayout).tag = null
        this.titleView = bindings[18] as TextView
        this.titleView.tag = null
        nicknameText!!.tag = null
        phoneText!!.tag = null
        passwordText!!.tag = null
        wechatText!!.tag = null
        bindText!!.tag = null
        nameText!!.tag = null
        logoutText!!.tag = null
        // Stores this binding on its root view so it can be looked up again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Pending if this binding has any dirty bit or the nested toolbar binding still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The full-rebind bit 0x10 is part of every mask checked in
            // executeBindings, so it alone makes each block run.
            dirtyFlags = 0x10L
        }
        toolbarBinding!!.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, and an unknown id
     * reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeVmUser(`object` as ObservableField<UserBean>?, fieldId)
            1 ->
                return onChangeVmAddress(`object` as ObservableField<UserAddressInfo>?, fieldId)
            2 ->
                return onChangeVmLoading(`object` as ObservableField<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeVmUser(vmUser: ObservableField<UserBean>?, fieldId: Int): Boolean {
        // fieldId 0 is the notification for the whole observable value changing, which
        // ObservableField.set sends. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmAddress(vmAddress: ObservableField<UserAddressInfo>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmLoading(vmLoading: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passes the owner down so the toolbar binding observes with the same lifecycle.
        toolbarBinding!!.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 70 is the binding id of the view-model variable
        if (70 == variableId) {
            setVm(variable as AccountManagerVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(Vm: AccountManagerVM?) {
        this.vm = Vm
        synchronized(this) {
            // Marks only the view-model bit. The masks 0x18, 0x19, 0x1c and 0x1e all include it,
            // so a new view-model refreshes every block except the fixed toolbar title.
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    // Dirty bits: 0x1 user, 0x2 address, 0x4 loading, 0x8 vm, 0x10 full rebind
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the rebind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = vm
        var bindPhoneActionJavaLangObjectNull: BindPhoneAction? = null
        var nullCheckActionJavaLangObjectNull: NullCheckAction? = null
        var copyInviteActionJavaLangObjectNull: CopyInviteCodeAction? = null
        var bindInviterActionJavaLangObjectNull: BindInviterAction? = null
        var bindAddressActionJavaLangObjectNull: BindAddressAction? = null
        var singleEventActionJavaLangObjectNull: SingleEventAction? = null
        var vmUser: UserBean? = null
        var nickname: String? = null
        var userId: String? = null
        var inviteCode: String? = null
        var avatar: String? = null
        var canBindInviter = false
        var phoneNotBound = false
        var vmLoading = false
        var notLoading = false
        var addressEnabled = false
        // Example: if only the user field changed (0x1), this block is entered and the 0x19 user
        // branch runs. The action (0x18) and loading (0x1e) branches are skipped.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x18L) != 0L && viewModel != null) {
                // click actions are created once and reused on later rebinds
                bindPhoneActionJavaLangObjectNull = bindPhoneAction ?: BindPhoneAction().also { bindPhoneAction = it }
                bindPhoneActionJavaLangObjectNull.vm = viewModel
                nullCheckActionJavaLangObjectNull = nullCheckAction ?: NullCheckAction().also { nullCheckAction = it }
                nullCheckActionJavaLangObjectNull.vm = viewModel
                copyInviteActionJavaLangObjectNull = copyInviteCodeAction ?: CopyInviteCodeAction().also { copyInviteCodeAction = it }
                copyInviteActionJavaLangObjectNull.vm = viewModel
                bindInviterActionJavaLangObjectNull = bindInviterAction ?: BindInviterAction().also { bindInviterAction = it }
                bindInviterActionJavaLangObjectNull.vm = viewModel
                bindAddressActionJavaLangObjectNull = bindAddressAction ?: BindAddressAction().also { bindAddressAction = it }
                bindAddressActionJavaLangObjectNull.vm = viewModel
                singleEventActionJavaLangObjectNull = singleEventAction ?: SingleEventAction().also { singleEventAction = it }
                singleEventActionJavaLangObjectNull.vm = viewModel
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                // Re-registers local field 0 on the current view-model's user field, so a replaced
                // view-model no longer drives this binding through its old field.
                val vmUserField = viewModel?.user
                updateRegistration(0, vmUserField)
                vmUser = vmUserField?.get()
                var vmUserId = 0L
                var vmUserPhoneBind = false
                // With no user the defaults stand: the id shows as "0", phoneNotBound is true and
                // canBindInviter is false.
                if (vmUser != null) {
                    vmUserId = vmUser.userId
                    nickname = vmUser.nickname
                    inviteCode = vmUser.inviteCode
                    vmUserPhoneBind = vmUser.phoneBind
                    avatar = vmUser.avatar
                    canBindInviter = vmUser.canBindInviter
                }
                // Branch bits above 0x10 record which side of a condition was taken. Later lines
                // use them to know whether inviterId (0x80) or phoneNumber (0x20) must be read
                // from the user.
                dirtyFlags = dirtyFlags or if (canBindInviter) 0x100L else 0x80L
                userId = vmUserId.toString()
                phoneNotBound = !vmUserPhoneBind
                dirtyFlags = dirtyFlags or if (phoneNotBound) 0x40L else 0x20L
            }
            // Also entered for the address bit, since the address text that is shown depends on
            // the loading value.
            if ((dirtyFlags and 0x1eL) != 0L) {
                val vmLoadingField = viewModel?.loading
                updateRegistration(2, vmLoadingField)
                vmLoading = ViewDataBinding.safeUnbox(vmLoadingField?.get())
                // 0x400 marks loading as true and gates the address read below; 0x200 marks it as
                // false.
                dirtyFlags = dirtyFlags or if (vmLoading) 0x400L else 0x200L
                if ((dirtyFlags and 0x1cL) != 0L) {
                    notLoading = !vmLoading
                    addressEnabled = ViewDataBinding.safeUnbox(notLoading)
                }
            }
        }
        val defaultPhoto = if ((dirtyFlags and 0x19L) != 0L) R.drawable.default_photo else 0
        // Each value is read only on the branch where it is shown: inviterId when the inviter
        // cannot be bound, phoneNumber when the phone is bound.
        var inviterId: String? = if ((dirtyFlags and 0x80L) != 0L && vmUser != null) vmUser.inviterId else null
        var phoneNumber: String? = if ((dirtyFlags and 0x20L) != 0L && vmUser != null) vmUser.phoneNumber else null
        var addressDetail: String? = null
        // Example: loading true sets 0x400, so field 1 is registered on the address and its detail
        // text is read. With loading false this branch is skipped and the text becomes the
        // modify-it-now string further down.
        if ((dirtyFlags and 0x400L) != 0L) {
            val vmAddress = viewModel?.address
            updateRegistration(1, vmAddress)
            addressDetail = vmAddress?.get()?.getAddressDetail()
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // Where a phone or inviter can still be bound, the value is replaced by the bind-now
            // string. For example, canBindInviter true leaves inviterId unread, and passwordText
            // shows bind-now.
            if (phoneNotBound) {
                phoneNumber = bindText!!.resources.getString(R.string.bind_now)
            }
            if (canBindInviter) {
                inviterId = passwordText!!.resources.getString(R.string.bind_now)
            }
        } else {
            inviterId = null
            phoneNumber = null
        }
        if ((dirtyFlags and 0x1eL) != 0L) {
            if (!vmLoading) {
                addressDetail = nicknameText!!.resources.getString(R.string.my_modify_it_now)
            }
        } else {
            addressDetail = null
        }
        // Click handlers are rebound only when the view-model or a full rebind is pending. The
        // lambdas capture the local actions, which stay null without a view-model, so a click then
        // does nothing.
        if ((dirtyFlags and 0x18L) != 0L) {
            onKtxClick(accountLayout, { nullCheckActionJavaLangObjectNull?.invoke() }, null)
            onKtxClick(phoneLayout, { bindAddressActionJavaLangObjectNull?.invoke() }, null)
            onKtxClick(passwordLayout, { copyInviteActionJavaLangObjectNull?.invoke() }, null)
            onKtxClick(wechatLayout, { bindInviterActionJavaLangObjectNull?.invoke() }, null)
            onKtxClick(nameLayout, { bindPhoneActionJavaLangObjectNull?.invoke() }, null)
            onKtxClick(titleView, { singleEventActionJavaLangObjectNull?.invoke() }, null)
            onKtxClick(nicknameText, { bindAddressActionJavaLangObjectNull?.invoke() }, null)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // defaultPhoto is the non-zero drawable here, because it is set whenever the 0x19 mask
            // matches.
            ImageViewAdapter.loadPath(avatarView, avatar, defaultPhoto, defaultPhoto, 0, false, false)
            ViewAdapter.isVisible(passwordArrow!!, canBindInviter)
            ViewAdapter.isVisible(wechatArrow!!, phoneNotBound)
            ImageViewAdapter.loadPath(qrAvatarView, avatar, defaultPhoto, defaultPhoto, 0, false, false)
            TextViewBindingAdapter.setText(phoneText, inviteCode)
            // Each text is enabled only while its bind action is still possible.
            passwordText!!.isEnabled = canBindInviter
            TextViewBindingAdapter.setText(passwordText, inviterId)
            TextViewBindingAdapter.setText(wechatText, nickname)
            bindText!!.isEnabled = phoneNotBound
            TextViewBindingAdapter.setText(bindText, phoneNumber)
            TextViewBindingAdapter.setText(nameText, userId)
            TextViewBindingAdapter.setText(logoutText, nickname)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            ViewAdapter.isVisible(phoneArrow!!, notLoading)
            nicknameText!!.isEnabled = addressEnabled
        }
        // Fixed values are set only on a full rebind, since no observable field changes them.
        if ((dirtyFlags and 0x10L) != 0L) {
            toolbarBinding!!.setTitle("账户信息")
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(titleView, true)
        }
        if ((dirtyFlags and 0x1eL) != 0L) {
            TextViewBindingAdapter.setText(nicknameText, addressDetail)
        }
        // Runs the nested toolbar binding last, after its title has been set on a full rebind.
        ViewDataBinding.executeBindingsOn(toolbarBinding)
    }

    /**
     * Its only effect is reading vm. It opens no page and, like the other actions, returns null.
     */
    class NullCheckAction : Function0<Any?> {
        lateinit var vm: AccountManagerVM

        override fun invoke(): Any? {
            Objects.requireNonNull(vm)
            return null
        }
    }

    /**
     * Opens the bind-phone page only when a user is loaded and has no bound phone; a null user
     * does nothing.
     */
    class BindPhoneAction : Function0<Any?> {
        lateinit var vm: AccountManagerVM

        override fun invoke(): Any? {
            val value = this.vm.user.get()
            if (value != null && !value.phoneBind) {
                PageUtils.bindPhone()
            }
            return null
        }
    }

    /**
     * Copies the user's invite code, which is null when no user is loaded, and shows the toast
     * whether or not a code was present.
     */
    class CopyInviteCodeAction : Function0<Any?> {
        lateinit var vm: AccountManagerVM

        override fun invoke(): Any? {
            val value = this.vm.user.get()
            KeyboardUtils.copyToClipboard(value?.inviteCode)
            ToastUtil.showToast("邀请码已复制")
            return null
        }
    }

    /**
     * Opens the bind-inviter page only for a loaded user whose canBindInviter flag is set.
     */
    class BindInviterAction : Function0<Any?> {
        lateinit var vm: AccountManagerVM

        override fun invoke(): Any? {
            val value = this.vm.user.get()
            if (value != null && value.canBindInviter) {
                PageUtils.bindInviter()
            }
            return null
        }
    }

    /**
     * Serialises the current address, which may be null, to JSON and passes that string to the
     * address page.
     */
    class BindAddressAction : Function0<Any?> {
        lateinit var vm: AccountManagerVM

        override fun invoke(): Any? {
            val address = JSONUtils.objToJson(this.vm.address.get())
            PageUtils.bindAddress(address)
            return null
        }
    }

    /**
     * Reads codeAddress at click time rather than at bind time, so the value current when tapped
     * is the one sent.
     */
    class SingleEventAction : Function0<Any?> {
        lateinit var vm: AccountManagerVM

        override fun invoke(): Any? {
            vm.sendSingleLiveEvent(vm.codeAddress)
            return null
        }
    }

    /**
     * Built once per class. The root layout at slot 0 includes the toolbar layout into slot 19,
     * and views with ids but no expressions are mapped to slots 20 to 31 so mapBindings can place
     * them in the array.
     */
    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        private var sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(32)
            sIncludes!!.setIncludes(0, arrayOf("layout_toolbar"), intArrayOf(19), intArrayOf(com.lib.core.R.layout.layout_toolbar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.cl_User, 20)
            sViewsWithIds!!.put(R.id.tv_UserDes, 21)
            sViewsWithIds!!.put(R.id.tv_HeadImage, 22)
            sViewsWithIds!!.put(R.id.cl_NickName, 23)
            sViewsWithIds!!.put(R.id.tv_NickNameDes, 24)
            sViewsWithIds!!.put(R.id.tv_Phone, 25)
            sViewsWithIds!!.put(R.id.cl_WXBinding, 26)
            sViewsWithIds!!.put(R.id.tv_WX, 27)
            sViewsWithIds!!.put(R.id.tvMyInviter, 28)
            sViewsWithIds!!.put(R.id.tvMyInviteCodeDes, 29)
            sViewsWithIds!!.put(R.id.ivMyInviteCode, 30)
            sViewsWithIds!!.put(R.id.tvMyAddressDes, 31)
        }
    }
}
