/*
 * Source-only annotation whose companion holds string key constants for settings entries.
 */
package com.lib.model.config

@Retention(AnnotationRetention.SOURCE)
annotation class SettingKey {
    companion object {
        const val UPDATE = "update"
        const val HELPING = "helping"
        const val MESSAGE = "message"
    }
}
