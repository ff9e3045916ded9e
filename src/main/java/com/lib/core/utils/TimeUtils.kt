/*
 * Treats hours 0 through 7 and 18 through 23 as night.
 */
package com.lib.core.utils

import java.util.Calendar

fun isNight(): Boolean {
    val calendar = Calendar.getInstance()
    val hour = calendar[Calendar.HOUR_OF_DAY]
    return hour <= 7 || hour >= 18
}
