/*
 * Plain holder of three optional strings: img, name and link.
 */
package com.lib.model.game

data class CplImageTab(
        val img: String? = null,
        val name: String? = null,
        val link: String? = null)
