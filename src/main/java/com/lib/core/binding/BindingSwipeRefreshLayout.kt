/*
 * Binding adapters that wire a SwipeRefreshLayout's refresh gesture, enabled flag and spinner
 * state to layout attributes.
 */
package com.lib.core.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 刷新操作
 * @param action 具体要执行的操作
 */
@BindingAdapter("onRefresh")
fun onRefresh(refreshLayout: SwipeRefreshLayout, action: () -> Unit = {}) {
    // onRefresh and setOnRefreshListener fill the same single listener slot, so whichever binds
    // last wins.
    refreshLayout.setOnRefreshListener { action.invoke() }
}

@BindingAdapter("isEnabled")
fun setEnabled(refreshLayout: SwipeRefreshLayout, status: Boolean) {
    refreshLayout.isEnabled = status
}

@BindingAdapter("setOnRefreshListener")
fun setListener(refreshLayout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) {
    refreshLayout.setOnRefreshListener(listener)
}

@BindingAdapter("isRefreshing")
fun setRefreshing(refreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
    refreshLayout.isRefreshing = refreshing
}
