/*
 * Mutable holder of one fish's icon, iconRevert and name, all nullable.
 */
package com.lib.model.user

data class UserSeaWorldFish(
    var icon: String? = null,
    var iconRevert: String? = null,
    var name: String? = null
)
