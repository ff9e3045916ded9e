/*
 * Holds one notice's id, texts, link and end/now time strings; only wasDeadLine is mutable,
 * defaulting to false.
 */
package com.lib.model.game

data class GameNoticeBean constructor(
    val adid: Long = 0L,
    val title: String? = null,
    val icon: String? = null,
    val endTime: String? = null,
    val nowTime: String? = null,
    val adlink: String? = null,
    val intro: String? = null,
    /**
     * true -> 已过截止时间
     */
    var wasDeadLine: Boolean = false
)
