/*
 * Pairs an optional gif string with an optional png string; both default to null.
 */
package com.lib.model.config

data class ImageBean(val gif: String? = null, val png: String? = null)
