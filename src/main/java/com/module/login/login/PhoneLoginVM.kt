/*
 * Holds the phone login form's fields as observables for data binding and validates the phone
 * number. It also runs the 60-second countdown that gates resending the SMS code. The countdown's
 * disposable is kept so a restart cancels the running timer, and it is also passed to the base's
 * addDisposable.
 */
package com.module.login.login

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.core.utils.ToastUtil
import com.lib.model.helper.AppConfigUtils
import com.module.base.helper.CountdownConsumer
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import service.PreMainService
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Phone login form state. codeSent carries the agreement checkbox; countdown (countdownSeconds in
 * the binding) is 0 while no code countdown runs.
 */
@HiltViewModel
class PhoneLoginVM @Inject constructor(
    val preMainService: PreMainService
) : BaseViewModel() {

    /**
     * 手机号码
     */
    val phoneNumber = ObservableField<String>()

    /**
     * 验证码
     */
    val verifyCode = ObservableField<String>()

    /**
     * 客服微信
     */
    val wxCustomerService = ObservableField<String>(AppConfigUtils.customerWX())

    /**
     * 登录按钮是否可用
     */
    val loginEnabled = ObservableField(true)

    /**
     * 发送短信 倒计时
     */
    @JvmField
    val countdown = ObservableField(0)

    /**
     * Returns the same field as countdown, not a copy, so both binding names see the same value.
     */
    val countdownSeconds get() = countdown

    /**
     * 是否同意用户和隐私协议
     */
    val codeSent = ObservableField(false)

    /**
     * 验证码发送按钮是否可用
     */
    val canSendCode = ObservableField(true)

    /**
     * 登录请求中
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * 倒计时
     */
    var countDownDisposable: Disposable? = null

    /**
     * 手机号为1开头的11位数字；否则提示
     */
    fun checkMobile(): Boolean {
        val mobile = phoneNumber.get()
        // Example: "12345678901" passes; "1234567890" (ten digits), "22345678901" and an empty or
        // null value fail and show the toast.
        if (TextUtils.isEmpty(mobile) || !mobile!!.matches(Regex("^1\\d{10}$"))) {
            ToastUtil.showToast("请输入正确的手机号")
            return false
        }
        return true
    }

    /**
     * 60秒倒计时，结束后可重新发送
     */
    fun startCountDown() {
        // Cancels any running countdown first, so two timers never update the same fields.
        unSubscribes(countDownDisposable)
        // intervalRange emits 0 to 59, the first at once and then one a second, and completes
        // after the 60th.
        countDownDisposable = Observable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(CountdownConsumer(this, 60L))
            .doOnComplete {
                // On completion the countdown reads 0 again and sending is re-enabled.
                countdown.set(0)
                canSendCode.set(true)
            }
            .subscribe()
        // Passed to the base's addDisposable with its other subscriptions.
        addDisposable(countDownDisposable!!)
    }
}
