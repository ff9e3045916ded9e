/*
 * Restricts annotated Int values, checked by lint at compile time, to ADD or REMOVE.
 */
package com.lib.model.game

import androidx.annotation.IntDef

/**
 * 关注操作类型：添加 / 取消
 */

@IntDef(ConcernType.ADD, ConcernType.REMOVE)
@Retention(AnnotationRetention.SOURCE)
annotation class ConcernType {
    companion object {
        const val REMOVE = -1
        const val ADD = 1
    }
}
