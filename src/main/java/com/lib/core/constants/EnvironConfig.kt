/*
 * Pairs an environment with a host and formats the two as one label.
 */
package com.lib.core.constants

data class EnvironConfig(@NetEnviron val environ: Int = NetEnviron.PRODUCT, val host: String? = ApiConfig.HOST) {
    /**
     * If host is null, the label shows "null" after the colon.
     */
    val content: String
        get() = ApiConfig.getEnvironStr(environ) + ":" + host
}
