package com.module.base.track

/**
 * 数据追踪的参数
 */
data class TrackParam(
    val advertId: String? = null,
    val position: String? = null,
    val advertIcon: String? = null,
    val advertName: String? = null,
    val keyword: String? = null,
    val tabName: String? = null,
    val tabType: String? = null,
    val finishCount: String? = null,
)
