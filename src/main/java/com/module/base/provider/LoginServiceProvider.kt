/*
 * Singleton facade over the login service. The first access to the object runs init, which asks
 * ARouter to fill loginService. Each method then forwards its arguments to that service unchanged.
 */
package com.module.base.provider

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.service.ILoginService

object LoginServiceProvider {
    /**
     * Only the inject call in init sets this. If injection leaves it unset, any method below
     * throws UninitializedPropertyAccessException.
     */
    @Autowired(name = "/service/login")
    lateinit var loginService: ILoginService

    init {
        ARouter.getInstance().inject(this)
    }

    fun isLogin(): Boolean {
        return loginService.isLogin()
    }

    fun login(context: Context) {
        loginService.login(context)
    }

    fun logout(context: Context, owner: LifecycleOwner?, observer: Observer<Boolean>) {
        loginService.logout(context, owner, observer)
    }
}
