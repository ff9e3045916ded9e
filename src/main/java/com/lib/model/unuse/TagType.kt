/*
 * Source-only StringDef that limits tags to LATEST or TIME_LIMIT. GameBenefitBean checks its tag
 * against these exact strings, so any other case or spelling counts as normal.
 */
package com.lib.model.unuse

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    TagType.LATEST,
    TagType.TIME_LIMIT
)
annotation class TagType {
    companion object {
        /**
         * 最新
         */
        const val LATEST = "LATEST"

        /**
         * 限时
         */
        const val TIME_LIMIT = "TIME_LIMIT"
    }
}
