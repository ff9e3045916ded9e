/*
 * Describes one setting entry whose type takes a SettingType constant and defaults to TYPE_APP.
 */
package com.lib.model.config

data class SettingInfo(
    val title: String? = null,
    val icon: ImageBean? = null,
    @SettingType
    val type: Int = SettingType.TYPE_APP,
    val link: String? = null,
    val key: String? = null,
    var isActive: Boolean = false,
)
