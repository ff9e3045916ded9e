package com.lib.model.game

/**
 * A banner from /api/banners/{type}: image to show, link to open on click, title for tracking.
 */
data class BannerData(
        val image: String? = null,
        val link: String? = null,
        val title: String? = null)
