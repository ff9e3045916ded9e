package app.html

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import g0.l_2
import g0.q_2
import k0.c_2
import q0.g_2
import r0.b_2
import java.util.Locale

class HtmlImageGetter(val textView: TextView) : Html.ImageGetter {
    private val gifDrawables = hashSetOf<c_2>()

    private fun isGif(source: String?): Boolean {
        // Compares the text after the first dot, ignoring case: "x.gif" matches, "a.b.gif" does
        // not; null or no dot gives false.
        val index = source?.indexOf('.') ?: 0
        return index > 0 && "gif".toUpperCase(Locale.ROOT) == source?.substring(index + 1)?.toUpperCase(Locale.ROOT)
    }

    /**
     * 资源回收
     */
    private fun recycle() {
        gifDrawables.forEach { it.apply { callback = null; d() } }
        gifDrawables.clear()
    }

    override fun getDrawable(source: String?): Drawable {
        cb.a_2.a("getDrawable source:%s", source)
        // Returned empty at once; the bitmap is filled in when loading finishes.
        val d = UrlDrawable()

        val options = Glide.with(textView.context)
                .asBitmap()
                .load(source)
                .p(l_2.a, q_2())
        options.y = true
        @Suppress("UNCHECKED_CAST")
        (options as RequestBuilder<Bitmap>)
                .into(object : g_2<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: b_2<in Bitmap>?) {
                        d.drawable = BitmapDrawable(textView.context.resources, resource)
                        d.setBounds(0, 0, resource.width, resource.height)
                        textView.invalidate()
                        // Re-setting the text makes the TextView lay out again with the new
                        // bounds.
                        textView.text = textView.text
                    }
                })
        return d
    }
}
