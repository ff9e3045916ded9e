/*
 * Bulletin with nullable content and title, and with id and sn defaulting to 0.
 */
package com.lib.model.unuse

data class Bulletin(
    val content: String? = null, //活动内容
    val title: String? = null, //标题
    val id: Int = 0,
    val sn: Int = 0
)
