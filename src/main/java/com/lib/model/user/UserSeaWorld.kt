/*
 * Mutable holder for fish, level info and an addition amount, all defaulted.
 */
package com.lib.model.user

data class UserSeaWorld(
    var fish: List<UserSeaWorldFish>? = null,
    var levelInfo: UserSeaWorldLevelInfo? = null,
    var addition: Double = 0.0,
    var additionFormatted: String? = null
)
