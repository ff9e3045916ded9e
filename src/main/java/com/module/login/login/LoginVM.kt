/*
 * Holds the WeChat login page's bound fields and exchanges a WeChat authorisation code for a
 * signed-in user. On success it stores the user and opens the main page; on failure it shows the
 * server's error text.
 */
package com.module.login.login

import androidx.databinding.ObservableField
import com.lib.core.base.BaseViewModel
import com.lib.core.utils.ToastUtil
import com.lib.model.helper.AppConfigUtils
import com.lib.model.request.LoginWechatRequest
import com.lib.network.api.AuthorServices
import com.module.base.arouter.PageUtils
import com.module.base.common.request
import com.module.base.helper.AccountManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * WeChat login page state. The WeChat code arrives through WXAuthorMessage and is exchanged here
 * for the user.
 */
@HiltViewModel
class LoginVM @Inject constructor(
    val authorServices: AuthorServices
) : BaseViewModel() {

    /**
     * 客服微信
     */
    val customerWx = ObservableField<String>(AppConfigUtils.customerWX())

    /**
     * 是否显示手机号登录入口
     */
    val loadingState = ObservableField<Boolean>(true)

    /**
     * 微信授权码换取用户：成功后保存用户并回到主页
     */
    fun loginByWechat(code: String?) {
        // request takes the call, then a success handler, then a failure handler; the user is
        // signed in before the main page opens and this page closes.
        request({ authorServices.requestLoginByWechat(LoginWechatRequest(code)) }, { userBean ->
            AccountManager.signIn("WX", userBean)
            PageUtils.main()
            finishActivity()
        }, {
            ToastUtil.showToast(it.errorMsg)
        })
    }
}
