/*
 * Fills BenefitDialogActivity's platform field from its launch intent extras when ARouter
 * injection runs for that activity.
 */
package com.module.game.page.cpl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BenefitDialogActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BenefitDialogActivity
    // With no extras bundle or no "platform" key, the field keeps its current value.
    substitute.platform = substitute.intent.extras?.getString("platform", substitute.platform) ?: substitute.platform
  }
}
