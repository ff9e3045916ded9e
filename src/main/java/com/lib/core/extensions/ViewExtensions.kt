/*
 * View helpers toggle visibility, set a swipe-refresh layout's colors and optional scroll child,
 * and show one-shot snackbars. setupSnackbar observes a LiveData of events and, for each event
 * whose content comes back non-null, resolves the string resource and calls showSnackbar.
 * showSnackbar walks up the view tree to find a host parent, then ties the snackbar's shown and
 * dismissed callbacks to increments and decrements of EspressoIdlingResource.
 */
package com.lib.core.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import com.lib.core.R
import com.lib.core.livedata.Event
import com.lib.core.utils.EspressoIdlingResource
import v2.ScrollChildSwipeRefreshLayout

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Fragment.setupRefreshLayout(
    refreshLayout: ScrollChildSwipeRefreshLayout,
    noteDetail: View? = null,
) {
    refreshLayout.setColorSchemeColors(
        ContextCompat.getColor(requireActivity(), R.color.purple_200),
        ContextCompat.getColor(requireActivity(), R.color.teal_200),
        ContextCompat.getColor(requireActivity(), R.color.purple_200)
    )
    noteDetail?.let { refreshLayout.setScrollUpChild(it) }
}

fun View.setupSnackbar(
    lifecycleOwner: LifecycleOwner,
    snackbarEvent: LiveData<Event<Int>>,
    timeLength: Int,
) {
    // Events that give no content are ignored, so nothing is shown for them.
    snackbarEvent.observe(lifecycleOwner, { event ->
        event.getContentIfNotHandled()?.let { res ->
            showSnackbar(context.getString(res), timeLength)
        }
    })
}

/**
 * Throws IllegalArgumentException when no CoordinatorLayout and no FrameLayout lies on the path
 * from this view up to the root.
 */
fun View.showSnackbar(snackbarText: String, timeLength: Int) {
    // Walk up to a CoordinatorLayout or the content FrameLayout, keeping the last FrameLayout seen as fallback
    var current: View? = this
    var parentView: ViewGroup? = null
    do {
        if (current is CoordinatorLayout) {
            parentView = current
            break
        }
        if (current is FrameLayout) {
            if (current.id == android.R.id.content) {
                parentView = current
                break
            }
            // A FrameLayout without the content id is remembered, but the walk goes on, so the
            // outermost such layout wins. For example, a view inside FrameLayout A inside
            // FrameLayout B picks B.
            parentView = current
        }
        current = current?.parent as? View
    } while (current != null)
    val parent = parentView ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    val snackbar = Snackbar.make(parent, snackbarText, timeLength)
    // Incrementing on show and decrementing on dismiss keep the idling resource busy while the
    // snackbar is on screen, so UI tests wait for it.
    snackbar.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            EspressoIdlingResource.decrement()
        }

        override fun onShown(sb: Snackbar?) {
            EspressoIdlingResource.increment()
        }
    })
    snackbar.show()
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * gone(false) makes the view visible, not invisible.
 */
fun View.gone(value: Boolean) {
    if (value) {
        gone()
    } else {
        visible()
    }
}

/**
 * visible(false) hides the view with GONE, not INVISIBLE.
 */
fun View.visible(value: Boolean) {
    when (value) {
        true -> visible()
        else -> gone()
    }
}
