/*
 * Advert settings; only showOwn is required, and interval defaults to 3000.
 */
package com.lib.model.config

data class AdvertConfig constructor(
    val showOwn: Boolean,
    val interval: Long = 3000,
    val img: String? = null,
    val adCode: String? = null
)
