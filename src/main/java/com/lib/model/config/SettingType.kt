/*
 * Source-only annotation whose companion holds the integer constants zero to three for
 * SettingInfo's type field.
 */
package com.lib.model.config

@Retention(AnnotationRetention.SOURCE)
annotation class SettingType {
    companion object {
        const val TYPE_APP = 0
        const val FUN_UPDATE = 1
        const val PAGE_HELP = 2
        const val PAGE_MESSAGE = 3
    }
}
