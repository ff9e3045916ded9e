package com.lib.model.game

/**
 * All fields are nullable and default to null, so any may be absent.
 */
data class SmallGameBean(
        var icon: String? = null,//图标
        var note: String? = null,//角标
        var subTitle: String? = null,//副标题
        var title: String? = null//主标题
)
