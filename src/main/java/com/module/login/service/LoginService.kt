/*
 * Provides the login service registered under a router path: login state comes from the user
 * helper, login opens the login page, and logout calls the logout API in a coroutine and reports
 * the outcome to the given observer. Logout runs on the owner's lifecycle scope when an owner is
 * passed, otherwise on the global scope. On success it signs the account off and reopens login; on
 * failure it toasts the server's message.
 */
package com.module.login.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.utils.ToastUtil
import com.lib.model.helper.UserUtils
import com.lib.network.api.AuthorServices
import com.lib.network.request.APIClient
import com.module.base.arouter.PageUtils
import com.module.base.helper.AccountManager
import com.module.base.service.ILoginService
import com.lib.core.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/service/login")
class LoginService : ILoginService {
    override fun isLogin(): Boolean {
        return UserUtils.isLogin()
    }

    override fun login(context: Context) {
        PageUtils.login()
    }

    override fun logout(context: Context, lifecycleOwner: LifecycleOwner?, observer: Observer<Boolean>) {

        // Tying the request to the owner's lifecycle scope cancels it when the owner is destroyed;
        // the local shadows the parameter with a scope type.
        var lifecycleOwner : CoroutineScope?= lifecycleOwner?.lifecycleScope

        lifecycleOwner = lifecycleOwner ?: GlobalScope

        lifecycleOwner.launch(Dispatchers.Main) {
            val data = APIClient.getInstance().instanceRetrofit(AuthorServices::class.java).requestLogout()
            // The observer receives false both for a failed response and for a null one.
            observer.onChanged(data?.isSuccess ?: false)
            Logger.log("logout" + data?.data)
            if (data?.isSuccess == true) {
                AccountManager.signOff()
                login(context)
            } else {
                // A missing message falls back to a single space.
                ToastUtil.showToast(data?.view ?: " ")
            }
        }
    }

    override fun init(context: Context?) {}
}
