/*
 * Caches the jump configuration that the to…Router methods read route strings from. It keeps the
 * configuration in a memory field backed by a dedicated preference table, and requests it from the
 * server when neither holds one.
 */
package com.module.base.helper

import com.lib.core.utils.SPUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.config.JumpConfig
import com.lib.network.api.ConfigServices
import com.lib.network.request.APIClient
import com.module.base.common.requestGlobal
import com.lib.core.logger.Logger

object JumpConfigHelper {

  private var config: JumpConfig? = null

  const val TAB_JUMP_CONFIG = "tab_jump_config"
  const val SP_JUMP_CONFIG = "sp_jump_config"

  fun getJumpConfig(): JumpConfig? {
    // Checks memory first, then the stored copy. Only when both are empty is a network request
    // started, and this call still returns null.
    if (config == null) {
      config = SPUtils.getInstance(TAB_JUMP_CONFIG).getObject(SP_JUMP_CONFIG, JumpConfig::class.java)
    }
    if (config == null) {
      requestJumpConfig()
    }
    return config
  }

  fun requestJumpConfig() {
    Logger.log("requestJumpConfig")
    requestGlobal({
      val configService = APIClient.getInstance().instanceRetrofit(ConfigServices::class.java)
      configService.requestJumpConfig()
    }, {
      // A successful response replaces both the memory and the stored copy; on failure a toast is
      // shown and nothing is cached.
      saveJumpConfig(it)
    }, {
      ToastUtil.showToast("版本检查出现异常，请稍后尝试")
    })
  }

  fun saveJumpConfig(config: JumpConfig) {
    this.config = config
    SPUtils.getInstance(TAB_JUMP_CONFIG).saveObject(SP_JUMP_CONFIG, config)
  }

  fun toShopRouter(): String? {
    getJumpConfig()
    return config?.toShop
  }

  fun toLottyRouter(): String? {
    getJumpConfig()
    return config?.toLotty
  }

  fun toSmartGameRouter(): String? {
    getJumpConfig()
    return config?.toSmartgame
  }

  fun toOceanWorldRouter(): String? {
    getJumpConfig()
    return config?.toOceanWorld
  }
}
