/*
 * Holds a channel's ad ids and an optional total-earnings string.
 */
package com.lib.model.game

data class ChannelConfig(
    val adids: List<Long>?,
    val totalEarn: String ? = null,
) {

    /**
     * Null or empty adids give false; otherwise true on any match.
     */
    fun isShow(adid :Long) : Boolean{
        return if (adids.isNullOrEmpty()) false else adids.any {
            it == adid
        }
    }
}
