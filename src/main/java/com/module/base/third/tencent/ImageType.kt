/*
 * Declares a runtime-retained Android IntDef that limits image source values to 0 for a network
 * address or 1 for Base64 data.
 */
package com.module.base.third.tencent

import androidx.annotation.IntDef

@Retention(
    AnnotationRetention.RUNTIME
)
@IntDef(ImageType.PIC_URL, ImageType.PIC_BASE_64)
annotation class ImageType {
    companion object {
        /**
         * 分享图片为网络地址
         */
        const val PIC_URL = 0

        /**
         * 分享图片为BASE64
         */
        const val PIC_BASE_64 = 1
    }
}
