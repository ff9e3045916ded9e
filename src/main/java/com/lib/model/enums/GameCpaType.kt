/*
 * Lint-checked Int codes for shared CPA game tabs; 0, 1 and 2 are contiguous, so they line up with
 * zero-based positions.
 */
package com.lib.model.enums

import androidx.annotation.IntDef

/*
 * 描述：用于公共cpa游戏类型
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(GameCpaType.TAB_ALL,
        GameCpaType.TAB_MINE,
        GameCpaType.TAB_NEWEST)
annotation class GameCpaType {
        companion object {
                const val TAB_ALL = 0
                const val TAB_MINE = 1
                const val TAB_NEWEST = 2
        }
}
