/*
 * A game benefit item whose tag string decides how it is classified. The was* checks compare the
 * tag with the TagType constants, and specialContent turns the tag into a display label.
 */
package com.lib.model.unuse

data class GameBenefitBean(
    var content: GameBenefitContent? = null,
    var isRead: Boolean = false,
    var link: String? = null,
    var name: String? = null,
    var order: Int = 0,
    var popCode: String? = null,
    var showType: String? = null,
    @TagType
    var tag: String? = null//LATEST TIME_LIMIT
) {
    /**
     * A null or unknown tag counts as normal, so wasNormal always returns the opposite of
     * wasSpecial.
     */
    fun wasNormal(): Boolean = tag != TagType.LATEST && tag != TagType.TIME_LIMIT
    fun wasLatest(): Boolean = tag == TagType.LATEST
    fun wasLimited(): Boolean = tag == TagType.TIME_LIMIT
    fun wasSpecial(): Boolean = tag == TagType.LATEST || tag == TagType.TIME_LIMIT

    /**
     * Returns the label that TagType documents for LATEST or TIME_LIMIT; any other tag, including
     * null, gives an empty string.
     */
    fun specialContent() = when (tag) {
        TagType.LATEST -> "最新"
        TagType.TIME_LIMIT -> "限时"
        else -> ""
    }
}
