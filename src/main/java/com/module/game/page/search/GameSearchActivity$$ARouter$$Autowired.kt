/*
 * Copies the router's "content" extra into GameSearchActivity.keyword when ARouter injects the
 * activity.
 */
package com.module.game.page.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GameSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than GameSearchActivity throws ClassCastException here.
    val substitute = target as GameSearchActivity
    // Missing extras or a missing "content" key keep the field's current value.
    substitute.keyword = substitute.intent.extras?.getString("content", substitute.keyword) ?: substitute.keyword
  }
}
