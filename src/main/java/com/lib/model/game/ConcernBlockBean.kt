package com.lib.model.game

import androidx.annotation.Keep

/**
 * 重要提示title
 */
@Keep
data class ConcernBlockBean(
    val note: String? = null,
    val title: String? = null
)
