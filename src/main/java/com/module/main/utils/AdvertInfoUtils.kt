/*
 * Holds the advert config in memory and persists it as an object in the "tab_advert" preferences
 * store, so it survives process restarts.
 */
package com.module.main.utils

import com.lib.core.utils.SPUtils
import com.lib.model.config.AdvertConfig

object AdvertInfoUtils {
    private const val TAB_ADVERT: String = "tab_advert"
    private const val SP_ADVERT_CONFIG_JSON: String = "sp_cbw_advert"

    fun saveAdvertInfo(advertInfo: AdvertConfig) {
        mAdvertInfo = advertInfo;
        SPUtils.getInstance(TAB_ADVERT).saveObject(SP_ADVERT_CONFIG_JSON, advertInfo);
    }

    private var mAdvertInfo: AdvertConfig? = null
        get() {
            // Reloads lazily from preferences when the in-memory copy is empty, for example on
            // first read in a new process.
            if (null == field) {
                field = SPUtils.getInstance(TAB_ADVERT)
                    .getObject(SP_ADVERT_CONFIG_JSON, AdvertConfig::class.java);
            }
            return field;
        }

    fun getAdvertInfo(): AdvertConfig? {
        return mAdvertInfo;
    }
}
