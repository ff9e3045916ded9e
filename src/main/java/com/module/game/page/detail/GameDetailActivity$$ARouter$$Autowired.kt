/*
 * Copies the "gameId" string extra from the activity's launch intent into
 * GameDetailActivity.gameId; if the extras are missing or have no such key, the field keeps its
 * current value.
 */
package com.module.game.page.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GameDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

		val substitute = target as GameDetailActivity
		substitute.gameId = substitute.intent.extras?.getString("gameId", substitute.gameId) ?: substitute.gameId
	}
}
