/*
 * ARouter calls inject with a WebFragment to fill its @Autowired field: url takes the "url"
 * argument, and keeps its current value when arguments are null or lack that key.
 */
package com.module.web.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val webFragment = target as WebFragment
        webFragment.url = webFragment.arguments?.getString("url", webFragment.url) ?: webFragment.url
    }
}
