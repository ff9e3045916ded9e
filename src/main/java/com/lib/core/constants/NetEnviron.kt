/*
 * Defines the four environment codes and an IntDef annotation that lets lint check Int values
 * against them.
 */
package com.lib.core.constants

import androidx.annotation.IntDef

/**
 * Source retention: the annotation exists only for compile-time checks and is not kept in the
 * compiled class.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(NetEnviron.PRODUCT, NetEnviron.PRE, NetEnviron.DEVELOP, NetEnviron.TEST)
annotation class NetEnviron {
    companion object {
        /** 生产环境 */
        const val PRODUCT = 0

        /** 预生产环境 */
        const val PRE = 1

        /** 开发环境 */
        const val DEVELOP = 2

        /** 测试环境 */
        const val TEST = 3
    }


}
