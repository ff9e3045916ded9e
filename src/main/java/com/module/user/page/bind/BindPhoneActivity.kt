package com.module.user.page.bind

import android.os.Message
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.utils.RxUtil
import com.module.user.R
import com.module.user.vm.BindPhoneVM
import dagger.hilt.android.AndroidEntryPoint
import app.aboutus.databinding.BindPhoneBinding
import com.lib.core.logger.Logger
import java.util.concurrent.TimeUnit

/**
 * Message 1001 closes the screen. Message 2043 starts the resend countdown.
 */
@AndroidEntryPoint
@Route(path = "/user/bind/phone")
class BindPhoneActivity : BaseActivity<BindPhoneVM, BindPhoneBinding>() {


    override val mViewModel: BindPhoneVM by viewModels()

    override val layoutResId: Int
        get() = R.layout.activity_bind_phone

    override fun initView() {
        mBinding.phoneVm = mViewModel
        //自定义消息处理
        registerSingleLiveEvent { message: Message? ->
            message?.let {
                when (it.what) {
                    1001 -> {
                        finish()
                    }
                    2043 -> {
                        mBinding.phoneInput.requestFocus()
                        Logger.e("startCountDown")
                        // The previous countdown is disposed first, so repeated 2043 messages
                        // never leave two timers writing the same text.
                        RxUtil.unSubscribe(mViewModel.countDownDisposable)
                        val countDownSeconds = 60L
                        // ticks once per second, 60 times, delivered on the main thread
                        val interval = w7.c_2.c(0L, countDownSeconds, 0L, 1L, TimeUnit.SECONDS)
                        // Each tick n shows 60 − n, so the first tick 0 shows "60s". countDownText
                        // is set to null in the final callback, clearing the label.
                        mViewModel.countDownDisposable = d8.n_2(interval).d(v7.b_2.a())
                            .b(
                                { seconds: Long -> mViewModel.countDownText.set("${countDownSeconds - seconds}s") },
                                b8.a_2.c, b8.a_2.b, b8.a_2.b
                            )
                            .b(b8.a_2.c, b8.a_2.c, { mViewModel.countDownText.set(null) }, b8.a_2.b)
                            .e()
                        // Also kept with RxUtil's subscriptions alongside the view model field.
                        RxUtil.addSubscribe(mViewModel.countDownDisposable)
                    }
                }
            }
        }
    }
}
