/*
 * Lets the user bind or change a withdrawal account. The route extras are injected into the
 * fields, and initView copies them into the view model. Extras are prefilled only when an
 * accountId is present, and if canChange is false a confirmation dialog is posted 500 ms later.
 * startObserve reacts to single live-event messages from the view model: codes 1001 and 1002
 * return RESULT_OK and finish, and code 2043 focuses the SMS field and restarts a countdown that
 * the view model owns.
 */
package com.module.user.page.bind

import android.app.Activity
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.dialog.CommonDialog
import com.module.base.dialog.ICancelConfirmListener
import com.module.base.helper.CountdownConsumer
import com.module.user.R
import com.module.user.vm.BindZfbVM
import app.aboutus.databinding.BindZfbBinding
import dagger.hilt.android.AndroidEntryPoint
import handler.ErrorHandler
import com.lib.core.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@Route(path = "/user/bind/zfb")
class BindZfbActivity : Hilt_BindZfbActivity<BindZfbVM, BindZfbBinding>() {
    /**
     * Copied into the view model's realName, but only when accountId is non-empty.
     */
    @Autowired(name = "realName")
    @JvmField
    var accountName: String? = null

    /**
     * Shown through the view model's accountHint field rather than a field of its own.
     */
    @Autowired(name = "idCard")
    @JvmField
    var idCard: String? = null

    /**
     * Defaults to "Alipay". initView falls back to the same value if the injected extra is null.
     */
    @Autowired(name = "withdrawType")
    @JvmField
    var withDrawType: String? = "Alipay"

    /**
     * Decides whether the prefilled account opens editable or behind the confirmation dialog.
     */
    @Autowired(name = "canChange")
    @JvmField
    var canChange: Boolean = false

    @Autowired(name = "account")
    @JvmField
    var account: String? = null

    /**
     * A non-empty value marks an existing account. It switches on prefilling and becomes
     * payAccount.
     */
    @Autowired(name = "accountId")
    @JvmField
    var accountId: String? = null

    override val mViewModel by viewModels<BindZfbVM>()

    override fun getLayoutResId() = R.layout.activity_bind_zfb

    override fun initView() {
        mBinding.zfbVm = mViewModel
        mViewModel.payType = withDrawType ?: "Alipay"
        // payAccount is empty when no accountId was passed.
        mViewModel.payAccount = accountId ?: ""
        if (!accountId.isNullOrEmpty()) {
            mViewModel.account.set(account.orEmpty())
            mViewModel.realName.set(accountName.orEmpty())
            mViewModel.accountHint.set(idCard.orEmpty())
            // loading mirrors canChange here. Confirming the dialog later forces it to true.
            mViewModel.loading.set(canChange)
            //不允许修改，显示提示
            if (!canChange) {
                // Posted on the root view, so the dialog opens 500 ms after layout rather than
                // inside initView.
                mBinding.root.postDelayed({ runShowModifyNotice(this) }, 500)
            }
        }
        // Flushes the bindings so the prefilled values show at once instead of on the next frame.
        mBinding.executePendingBindings()
    }

    override fun startObserve() {
        registerSingleLiveEvent { message ->
            if (message != null) {
                when (message.what) {
                    1001, 1002 -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    2043 -> {
                        mBinding.etSmsCode.requestFocus()
                        // Restart the 60-second countdown
                        val viewModel = mViewModel
                        Logger.e("startCountDown")
                        // Disposes any earlier countdown first, so a repeated 2043 message never
                        // leaves two timers running.
                        viewModel.unSubscribes(viewModel.countDownDisposable)
                        // Emits 0 through 59: the first tick comes immediately, then one tick per
                        // second, all handled on the main thread.
                        viewModel.countDownDisposable = Observable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(CountdownConsumer(viewModel, 60L))
                            .doOnComplete(ErrorHandler(viewModel))
                            .subscribe()
                        // Registered with the view model so it is disposed together with the view
                        // model's other subscriptions.
                        viewModel.addDisposable(viewModel.countDownDisposable!!)
                    }
                }
            }
        }
    }

    /**
     * Holds the current dialog so each dialog method can skip creating a second one while one is
     * still showing.
     */
    private var dialog: CommonDialog? = null
    private fun showModifyNotice() {
        if (dialog?.isShowing == true) return

        dialog = CommonDialog(this)
        dialog!!.setTitle(getString(R.string.bind_zfb_modify_tips))
            .setContent(null)
            .setLeftButton("放弃并返回")
            .setRightButton("确认修改")
            .setListener(object : ICancelConfirmListener<String> {
                // "Give up and return" closes the page. Confirm opens the form for editing.
                override fun onClickCancel(data: String?) {
                    finish()
                }

                override fun onClickConfirm(data: String?) {
                    mViewModel.loading.set(true)
                }
            })
        dialog!!.show()
    }

    private fun showRealNameNotice() {
        if (dialog?.isShowing == true) return

        dialog = CommonDialog(mContext)
        dialog!!.setTitle("姓名和身份证号码没有通过实名认证，请真实填写")
            .setContent("该姓名必须和支付宝认证的姓名一致, 请提前核对")
            .setLeftButton(null)
            .setRightButton("好的")
            .setListener(EmptyConfirmListener())
        dialog?.show()
    }

    companion object {
        /**
         * Static entry point used by the delayed runnable in initView.
         */
        @JvmStatic
        fun runShowModifyNotice(activity: BindZfbActivity) = activity.showModifyNotice()
    }
}
