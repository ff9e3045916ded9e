/*
 * Binding adapters that set a SwipeRefreshLayout spinner color and load an image URL into an
 * ImageView with Glide.
 */
package com.lib.core.binding

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide

@BindingAdapter("colorSchemeResources")
fun SwipeRefreshLayout.colorSchemeResources(@ColorRes resId: Int) {
    setColorSchemeResources(resId)
}

@BindingAdapter("loadBingPic")
fun ImageView.loadBingPic(url: String?) {
    // A null URL skips the load, so the view keeps whatever it already shows.
    url?.run {
        Glide.with(context).asDrawable().load(this).into(this@loadBingPic)
    }
}
