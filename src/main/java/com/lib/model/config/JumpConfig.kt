/*
 * Four optional jump target strings, each null when not supplied.
 */
package com.lib.model.config

data class JumpConfig(
    val toShop: String? = null,
    val toOceanWorld: String? = null,
    val toSmartgame: String? = null,
    val toLotty: String? = null,
)
