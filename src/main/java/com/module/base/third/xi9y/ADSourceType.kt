/*
 * Declares the ad source ids as int constants and, through a source-retained IntDef, restricts
 * annotated ints to these five values at lint time only.
 */
package com.module.base.third.xi9y

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(ADSourceType.ADVERT_SOURCE_CSJ,
        ADSourceType.ADVERT_SOURCE_GDT,
        ADSourceType.ADVERT_SOURCE_KS,
        ADSourceType.ADVERT_SOURCE_TOP_ON,
        ADSourceType.ADVERT_SOURCE_OTHER)
annotation class ADSourceType{
        companion object{
        const val ADVERT_SOURCE_CSJ = 0
        const val ADVERT_SOURCE_GDT = 1
        const val ADVERT_SOURCE_KS = 2
        const val ADVERT_SOURCE_TOP_ON = 3
        const val ADVERT_SOURCE_OTHER = -1
        }
}
