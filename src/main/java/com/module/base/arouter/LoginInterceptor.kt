/*
 * ARouter interceptor that gives a navigation a default slide transition and sends logged-out
 * users to WeChat login unless the target path is whitelisted.
 */
package com.module.base.arouter

import android.content.Context
import com.lib.core.logger.Logger
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.lib.core.R
import com.lib.model.helper.UserUtils

@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {


    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        Logger.log("process postcard:$postcard")
        // This runs when either animation is unset, so a caller that set only one still gets both
        // replaced.
        if (postcard.enterAnim <= 0 || postcard.exitAnim <= 0) {
            Logger.log("process no exitAnim")
            //目前都是进入右出左
            postcard.withTransition(R.anim.push_right_in, R.anim.push_left_out)
        }
        // Whitelisted paths continue even for a logged-out user; any other path continues only
        // after login.
        if (PageUtils.isWhiteLoginPath(postcard.path) || UserUtils.isLogin()) {
            callback.onContinue(postcard)
        } else {
            // The login page sits in the login group, which is whitelisted, so this navigation
            // passes this interceptor without looping.
            PageUtils.login()
            callback.onInterrupt(null)
        }
    }

    override fun init(context: Context) {
    }
}
