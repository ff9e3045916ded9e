/*
 * Holds a card's award amounts, rate and status for display.
 */
package com.lib.model.game

data class CardDetailInfo(
    val awardMoney: Double = 0.0,
    val formattedMoney: String? = null,
    val rate: Double = 0.0,
    val status: Int,
    val unit: String? = null,
    val jump: String? = null
) {
    /**
     * Only status 1 counts as an activated card.
     */
    fun haveActivationCard() = status == 1
}
