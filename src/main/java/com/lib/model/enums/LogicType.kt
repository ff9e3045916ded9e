/*
 * Lint-checked Int flags for yes/no, with 0 meaning no and 1 meaning yes.
 */
package com.lib.model.enums

import androidx.annotation.IntDef

/*
 * 描述：是/否
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(LogicType.NO,
        LogicType.YES)
annotation class LogicType {
        companion object {
                const val NO: Int = 0

                const val YES: Int = 1
        }
}
