package com.module.base.third.tencent

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object TencentUtil {

    /**
     * PNG bytes of the bitmap (thumbnails of WeChat and Weibo shares); recycles it when needRecycle.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        output.close()
        return result
    }
}
