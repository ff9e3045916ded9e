/*
 * Caches an AppConfigJson read from the tab_app_config preference store under sp_config_json, and
 * serves its fields through getters. Each getter calls getConfigJson first, then reads the cached
 * copy. saveConfigJson replaces the cache and persists the same object. A null cache is reloaded
 * on the next call, including after null was saved.
 */
package com.lib.model.helper

import com.lib.core.utils.SPUtils
import com.lib.model.config.AppConfigJson

object AppConfigUtils {
    const val TAB_APP_CONFIG: String = "tab_app_config"
    const val SP_CONFIG_JSON: String = "sp_config_json"

    private var mConfigJson: AppConfigJson? = null

    @JvmStatic
    fun getConfigJson(): AppConfigJson? {
        // Reloads only while the cache is null, so if the store read yields null every later call
        // reads the store again.
        if (null == mConfigJson) {
            mConfigJson = SPUtils.getInstance(
                TAB_APP_CONFIG
            ).getObject<AppConfigJson>(
                SP_CONFIG_JSON,
                AppConfigJson::class.java
            )
        }
        return mConfigJson
    }

    @JvmStatic
    fun privacyPolicyUrl(): String? {
        // Called only to fill mConfigJson; its return value is ignored and the field is read
        // directly.
        getConfigJson()
        return mConfigJson?.privacyPolicy
    }

    @JvmStatic
    fun userPolicyUrl(): String? {
        getConfigJson()
        return mConfigJson?.userPolicyUrl
    }

    @JvmStatic
    fun developer(): String? {
        getConfigJson()
        return mConfigJson?.developer
    }

    @JvmStatic
    fun gameDetailImg(): String? {
        getConfigJson()
        return mConfigJson?.gameDetailImg
    }

    @JvmStatic
    fun customerWX(): String? {
        getConfigJson()
        return mConfigJson?.customerWeChat
    }

    @JvmStatic
    fun customerWeChatImg(): String? {
        getConfigJson()
        return mConfigJson?.customerWeChatImg
    }

    @JvmStatic
    fun customerWeChatUrl(): String? {
        getConfigJson()
        return mConfigJson?.customerWeChatUrl
    }

    @JvmStatic
    fun customerQQ(): String? {
        getConfigJson()
        return mConfigJson?.customerQQ
    }

    @JvmStatic
    fun customerQUrl(): String? {
        getConfigJson()
        return mConfigJson?.customerQUrl
    }

    @JvmStatic
    fun customerTime(): String? {
        getConfigJson()
        return mConfigJson?.customerTime
    }

    @JvmStatic
    fun saveConfigJson(mConfigJson: AppConfigJson?) {
        // The cache is set first; getters read it rather than the store, so they see the new value
        // at once.
        this.mConfigJson = mConfigJson
        SPUtils.getInstance(
            TAB_APP_CONFIG
        ).saveObject(SP_CONFIG_JSON, mConfigJson)
    }
}
