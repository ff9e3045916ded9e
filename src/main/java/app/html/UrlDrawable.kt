package app.html

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * 自定义 Url Drawable
 * @param drawable 实际绘制的 Drawable
 */
class UrlDrawable(var drawable: Drawable? = null) : BitmapDrawable() {

    /**
     * Draws nothing while drawable is null; the inherited bitmap never draws.
     */
    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }
}
