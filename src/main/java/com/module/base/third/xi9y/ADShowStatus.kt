/*
 * Lists the int codes for the progress of an ad display; through IntDef, lint can flag annotated
 * ints outside this set.
 */
package com.module.base.third.xi9y

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(ADShowStatus.SHOW_AD_START,
    ADShowStatus.SHOW_AD_END,
    ADShowStatus.SHOW_AD_ABORT,
    ADShowStatus.SHOW_AD_END_WITH_CLICK,
    ADShowStatus.SHOW_AD_ERROR)
annotation class ADShowStatus {
    companion object{
        const val SHOW_AD_START = 10000
        const val SHOW_AD_END = 10001//完播
        const val SHOW_AD_ABORT = 10002//未完播
        const val SHOW_AD_END_WITH_CLICK = 10003
        /**
         * The error code is -1, apart from the 10000-based range the other codes use.
         */
        const val SHOW_AD_ERROR = -1
    }
}
