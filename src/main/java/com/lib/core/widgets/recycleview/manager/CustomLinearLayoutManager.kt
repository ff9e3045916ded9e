/*
 * A LinearLayoutManager whose vertical and horizontal scrolling can each be disabled at any time
 * through mutable flags, ANDed with the parent's orientation check. Any exception raised while
 * laying out children is caught and discarded.
 */
package com.lib.core.widgets.recycleview.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(
  context: Context,
  var canScrollVertically: Boolean = true,
  var canScrollHorizontally: Boolean = true,
) : LinearLayoutManager(context) {

  override fun canScrollHorizontally(): Boolean =
    canScrollHorizontally && super.canScrollHorizontally()

  override fun canScrollVertically(): Boolean = canScrollVertically && super.canScrollVertically()

  override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
    try {
      super.onLayoutChildren(recycler, state)
    } catch (_: Exception) {
    }
  }
}
