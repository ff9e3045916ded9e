/*
 * Source-only annotation limiting ints to CPL (1) or SMALL (2); flag = true lets lint accept their
 * bitwise combinations.
 */
package com.lib.model.game

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    flag = true,
    value = [AdvertType.CPL, AdvertType.SMALL]
)
annotation class AdvertType {
    companion object {
        /**
         * 全局弹窗
         */
        const val CPL = 1

        /**
         * 小标签
         */
        const val SMALL = 2

    }
}
