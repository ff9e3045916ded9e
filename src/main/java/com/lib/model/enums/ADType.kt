/*
 * Defines lint-checked Int codes for online ad types; source retention means the check happens
 * only at compile time and plain Ints remain at runtime.
 */
package com.lib.model.enums

import androidx.annotation.IntDef

/*
 * 描述：用于在线广告类型
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(ADType.ADVERT_VIDEO,
        ADType.ADVERT_FULLSCREEN,
        ADType.ADVERT_INTERSTITIAL,
        ADType.ADVERT_BANNER)
annotation class ADType {
        companion object {
                const val ADVERT_VIDEO = 0 //视频
                const val ADVERT_FULLSCREEN = 1 //开屏广告
                const val ADVERT_INTERSTITIAL = 2 //插播广告
                const val ADVERT_BANNER = 3 //banner广告
        }
}
