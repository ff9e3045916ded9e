/*
 * Copies the "content" intent extra into BindAddressActivity.addressJsonInfo. If there are no
 * extras or no such key, the field keeps its current value.
 */
package com.module.user.page.bind

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is looked up on every inject, but the one field set here is a
        // String and is read directly.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindAddressActivity
        substitute.addressJsonInfo = if (substitute.intent.extras == null) substitute.addressJsonInfo
        else substitute.intent.extras!!.getString("content", substitute.addressJsonInfo)
    }
}
