/*
 * Groups jump targets and notice item lists into online and offline sets.
 */
package com.lib.model.game

data class NoticeGameBean constructor(
    var onlineJump: String? = null,
    var offlineJump: String? = null,
    var adOnlineItemList: List<GameNoticeBean>? = null,
    var adOfflineItemList: List<GameNoticeBean>? = null,
)
