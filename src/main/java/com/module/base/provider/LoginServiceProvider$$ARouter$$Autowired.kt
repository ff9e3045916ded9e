/*
 * Injects LoginServiceProvider for ARouter. inject() fetches the serialization service, casts the
 * target, and stores the service found at route "/service/login" in the provider's shared
 * loginService property.
 */
package com.module.base.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.service.ILoginService

class `LoginServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: LoginServiceProvider = target as LoginServiceProvider
        LoginServiceProvider.loginService = ARouter.getInstance().build("/service/login").navigation() as ILoginService
    }
}
