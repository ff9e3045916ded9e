/*
 * Loads images named in HTML text for a TextView. getDrawable returns an empty UrlDrawable at once
 * and starts an asynchronous Glide bitmap load with fitCenter. When the bitmap arrives it becomes
 * the wrapped drawable, both get its size as bounds, and the TextView is redrawn.
 */
package app.html

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber
import java.util.Locale

class HtmlImageGetter(val textView: TextView) : Html.ImageGetter {
    private val gifDrawables = hashSetOf<GifDrawable>()

    private fun isGif(source: String?): Boolean {
        val index = source?.indexOf('.') ?: 0
        return index > 0 && "gif".uppercase(Locale.ROOT) == source?.substring(index + 1)?.uppercase(Locale.ROOT)
    }

    /**
     * 资源回收
     */
    private fun recycle() {
        gifDrawables.forEach { it.apply { callback = null; recycle() } }
        gifDrawables.clear()
    }

    override fun getDrawable(source: String?): Drawable {
        Timber.d("getDrawable source:%s", source)
        // Returned before the load finishes, so the text lays out with this placeholder until the
        // callback fills it.
        val d = UrlDrawable()

        val options = Glide.with(textView.context)
                .asBitmap()
                .load(source)
                .fitCenter()
        @Suppress("UNCHECKED_CAST")
        (options as RequestBuilder<Bitmap>)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bitmapDrawable = BitmapDrawable(textView.context.resources, resource)
                        bitmapDrawable.setBounds(0, 0, resource.width, resource.height)
                        d.drawable = bitmapDrawable
                        // The outer bounds set the space the text reserves, so a 200x100 bitmap
                        // gets a 200x100 box.
                        d.setBounds(0, 0, resource.width, resource.height)
                        textView.invalidate()
                        // Assigning the text again makes the TextView lay it out anew with the new
                        // bounds, which invalidate alone does not do.
                        textView.text = textView.text
                    }
                })
        return d
    }
}
