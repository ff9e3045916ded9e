/*
 * Holds one user's reward record for an ad, with a display amount.
 */
package com.lib.model.game

data class BenefitInfo(
    val adid :Long,
    val actid :Long,
    val arank :Int,
    val userId :Long,
    val adName : String? = null,
    val event : String? = null,
    val money : Double = 0.0,
    val unit : String? = null,
    val itime : String? = null,
    val astatus: Int = 0,
) {
    /**
     * Joins money and unit, e.g. 1.5 and "x" give "1.5x"; a null unit prints "null".
     */
    val rewardMoney
        get() = "$money$unit"
}
