/*
 * Mutable level snapshot in which every field defaults to zero, null or false, so it can be built
 * with no arguments.
 */
package com.lib.model.user

data class UserSeaWorldLevelInfo(
    var level: Int = 0,
    var levelName: String? = null,
    var experience: Double = 0.0,
    var nextLevelNeed: Double = 0.0,
    var nextLevelStillNeed: Double = 0.0,
    var hasNextLevel: Boolean = false,
    var dayTotalExperience: Double = 0.0,
    var dayExpiringExperience: Double = 0.0
)
