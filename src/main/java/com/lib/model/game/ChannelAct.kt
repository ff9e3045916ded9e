/*
 * Pairs a channel config with an activity code and a link.
 */
package com.lib.model.game

data class ChannelAct(
    val config: ChannelConfig? = null,
    val actCode :String? = null,
    val link :String? = null,
) {

    companion object{
        const val ACT_WEEK_NAME  = "actWeeklyAdAward"
    }
}
