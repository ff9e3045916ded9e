/*
 * Holds a name, a code and optional Content, all defaulting to null.
 */
package com.lib.model.game

data class HomeDataModel constructor(
    val name: String? = null,
    val code: String? = null,
    val content: Content? = null,
)
