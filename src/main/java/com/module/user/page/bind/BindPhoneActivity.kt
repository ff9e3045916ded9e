/*
 * A phone-binding screen driven by single live events from its view model. Code 1001 closes the
 * screen. Code 2043 focuses the phone input and runs a 60-second countdown into the view model's
 * countdown field. The countdown's disposable is kept on the view model and registered through
 * RxUtil.
 */
package com.module.user.page.bind

import android.os.Message
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.utils.RxUtil
import com.module.user.R
import com.module.user.vm.BindPhoneVM
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import app.aboutus.databinding.BindPhoneBinding
import com.lib.core.logger.Logger
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@Route(path = "/user/bind/phone")
class BindPhoneActivity : Hilt_BindPhoneActivity<BindPhoneVM, BindPhoneBinding>() {


    override val mViewModel: BindPhoneVM by viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_bind_phone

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
                        // Any earlier countdown is disposed first. Otherwise a repeated 2043 would
                        // start a second timer, and both would write to the same countdown field.
                        RxUtil.unSubscribe(mViewModel.countDownDisposable)
                        val countDownSeconds = 60L
                        // ticks once per second, 60 times, delivered on the main thread
                        val interval = Observable.intervalRange(0L, countDownSeconds, 0L, 1L, TimeUnit.SECONDS)
                        // Each tick n shows 60 − n, so the first tick 0 shows 60. countdown is set
                        // to 0 in the final callback, which brings back the send label.
                        mViewModel.countDownDisposable = interval.observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { seconds: Long -> mViewModel.countdown.set((countDownSeconds - seconds).toInt()) }
                            .doOnComplete { mViewModel.countdown.set(0) }
                            .subscribe()
                        // Tick 59 is the last emission and shows 1 at about second 59. Completion
                        // follows right away and sets 0, so the whole run lasts about 59 seconds,
                        // not 60.
                        RxUtil.addSubscribe(mViewModel.countDownDisposable)
                    }
                }
            }
        }
    }
}
