/*
 * Lint-checked String constant holding the relative path of the bold font file used for money
 * amounts on the home screen.
 */
package com.lib.model.enums

import androidx.annotation.StringDef

/*
 * 描述：用于首页字体
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(HomeTypeface.MONEY_BOLD)
annotation class HomeTypeface {
        companion object {
                //金额用粗字体
                const val MONEY_BOLD: String = "fonts/DIN-Medium.otf"
        }
}
