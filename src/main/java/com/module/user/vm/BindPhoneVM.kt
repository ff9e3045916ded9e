/*
 * Holds the state of a phone binding form: number, code, countdown, send and verified flags, and a
 * loading signal. No method here reads or changes them, and there is no reFreshData override, so
 * refreshing follows BaseViewModel.
 */
package com.module.user.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.lib.core.base.BaseViewModel
import com.lib.network.api.SmsServices
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timer.CountdownTimer

/**
 * smsTimer and countDownDisposable start as null and are assigned outside this class. sendEnabled
 * starts true and verified starts unset.
 */
@HiltViewModel
class BindPhoneVM @Inject constructor(
    val smsServices: SmsServices,
) : BaseViewModel() {

    /**
     * 手机好吗绑定
     */
    val loading = MediatorLiveData<Boolean>()

    /**
     * 发送短信 倒计时
     */
    @JvmField
    val countdown = ObservableField<Int>()

    /**
     * 计时器
     */
    var smsTimer: CountdownTimer? = null

    /**
     * 倒计时订阅
     */
    var countDownDisposable: Disposable? = null

    /**
     * 手机号码
     */
    var phone = ObservableField<String>()

    /**
     * 验证码
     */
    var code = ObservableField<String>()

    /**
     * 验证码发送按钮是否可用
     */
    val sendEnabled = ObservableField(true)

    /**
     * 验证码是否通过
     */
    val verified = ObservableField<Boolean>()

}
