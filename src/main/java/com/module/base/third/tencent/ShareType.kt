/*
 * Declares a source-retained IntDef with four share kinds numbered 1 to 4: text, image, link and
 * mini program. Because retention is SOURCE, only lint checks it and it is absent at runtime.
 */
package com.module.base.third.tencent

import androidx.annotation.IntDef

@Retention(
    AnnotationRetention.SOURCE
)
@IntDef(ShareType.SHARE_TYPE_TEXT, ShareType.SHARE_TYPE_IMAGE, ShareType.SHARE_TYPE_WEB,
    ShareType.SHARE_TYPE_MINI
)
annotation class ShareType {
    companion object {
        /**
         * 纯文本分享
         */
        const val SHARE_TYPE_TEXT = 0x1

        /**
         * 纯图片分享
         */
        const val SHARE_TYPE_IMAGE = 0x2

        /**
         * 链接分享
         */
        const val SHARE_TYPE_WEB = 0x3

        /**
         * 小程序分享
         */
        const val SHARE_TYPE_MINI = 0x4
    }
}
