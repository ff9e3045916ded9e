/*
 * Defines a source-only IntDef that limits annotated ints to the three top-tab constants 0, 1 and
 * 2, checked at compile time only.
 */
package com.lib.model.game

import androidx.annotation.IntDef

@Retention(value = AnnotationRetention.SOURCE)
@IntDef(value = [GameTopTabType.TAB_CPL, GameTopTabType.TAB_CPA, GameTopTabType.TAB_YW])
annotation class GameTopTabType {
    companion object {

        /**
         * CPL
         */
        const val TAB_CPL = 0

        /**
         * CPA
         */
        const val TAB_CPA = 1

        /**
         * 娱乐
         */
        const val TAB_YW = 2
    }
}
