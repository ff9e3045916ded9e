/*
 * Holds the state of a payout account form: account, phone, real name, captcha and its countdown.
 * It also keeps the send and submit flags, a timer and its subscription, and the pay type and
 * account.
 */
package com.module.user.vm

import androidx.databinding.ObservableField
import com.lib.core.base.BaseViewModel
import com.lib.network.api.SmsServices
import com.lib.network.api.WithdrawServices
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timer.CountdownTimer

/**
 * No methods. submitEnabled starts false, sendEnabled true, and loading true. payType defaults to
 * "Alipay" and payAccount to an empty string, and none of them are changed here.
 */
@HiltViewModel
class BindZfbVM @Inject constructor(
    val smsServices: SmsServices,
    val withdrawServices: WithdrawServices
) : BaseViewModel() {

    /**
     * 收款账号
     */
    val account = ObservableField<String>()

    /**
     * 手机号码
     */
    val phone = ObservableField<String>()

    /**
     * 真实姓名
     */
    val realName = ObservableField<String>()

    /**
     * 收段帐号占位符
     */
    val accountHint = ObservableField<String>()

    /**
     * 短信验证码
     */
    var captcha = ObservableField<String>()

    /**
     * 验证码倒计时
     */
    @JvmField
    val countdown = ObservableField<Int>()

    /**
     * 验证码计时器
     */
    var zfbTimer: CountdownTimer? = null

    /**
     * 倒计时订阅
     */
    var countDownDisposable: Disposable? = null

    /**
     * 获取验证码按钮可用性
     */
    val sendEnabled = ObservableField(true)

    /**
     * 提交按钮的可用性
     */
    val submitEnabled = ObservableField(false)

    /**
     * 支付类型 zfb
     */
    var payType = "Alipay"

    /**
     * 支付账号
     */
    var payAccount = ""

    /**
     * 提交请求 发送请求
     */
    val loading = ObservableField(true)
}
