/*
 * Shows the WeChat login page and starts WeChat authorisation when its button is tapped. The tap
 * only reaches the WeChat SDK if the agreement is ticked and WeChat is installed. The answer comes
 * back on the main thread through onWXAuthorMessage, and LoginVM exchanges the code for the user.
 */
package com.module.login.login

import android.view.View
import androidx.activity.viewModels
import app.login.binding.LoginBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.utils.ToastUtil
import com.module.base.message.WXAuthorMessage
import com.module.base.third.tencent.WeChatRepository
import com.module.login.R
import com.lib.core.logger.Logger
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * WeChat login page. The WeChat button hands SendAuth to the WeChat SDK; WXEntryActivity posts the
 * answer as a WXAuthorMessage, whose code LoginVM exchanges for the user.
 */
@Route(path = "/login/wx")
class LoginActivity : Hilt_LoginActivity<LoginVM, LoginBinding>() {

    override val mViewModel: LoginVM by viewModels()

    /**
     * Built on first use, with the application context rather than the activity.
     */
    private val weChatRepository by lazy { WeChatRepository(applicationContext) }

    override fun getLayoutResId() = R.layout.activity_login

    override fun needEventBus() = true

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init()
        mBinding.setVm(mViewModel)
        // The click goes through the companion's onStorageClick, which calls wxLogin.
        mBinding.llWxLogin.setOnClickListener { onStorageClick(this, it) }
    }

    /**
     * 微信授权结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWXAuthorMessage(message: WXAuthorMessage) {
        Logger.log("onWXAuthorMessage success:${message.isSuccess}")
        // Both a success flag and a non-empty code are required; anything else shows the failure
        // toast.
        if (message.isSuccess && !message.code.isNullOrEmpty()) {
            mViewModel.loginByWechat(message.code)
        } else {
            ToastUtil.showToast("微信授权失败")
        }
    }

    /**
     * 微信登录：需先同意协议，且已安装微信
     */
    private fun wxLogin() {
        // Checks run in order, agreement first, so only one toast appears per tap.
        if (!mBinding.cbProtocolAgree.isChecked) {
            ToastUtil.showToast("您还未同意“示例应用”用户和隐私协议")
            return
        }
        if (!weChatRepository.isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端")
            return
        }
        weChatRepository.authWeChat()
    }

    companion object {
        @JvmStatic
        fun onStorageClick(activity: LoginActivity, view: View) {
            activity.wxLogin()
        }
    }
}
