/*
 * Restricts banner display results to two int codes, 1 for success and -1 for error, through a
 * source-only IntDef.
 */
package com.module.base.third.xi9y

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(BannerShowStatus.SHOW_BANNER_AD_SUCCESS,
    BannerShowStatus.SHOW_BANNER_AD_ERROR,
)
annotation class BannerShowStatus  {
    companion object{
        const val SHOW_BANNER_AD_SUCCESS = 1
        const val SHOW_BANNER_AD_ERROR = -1
    }
}
