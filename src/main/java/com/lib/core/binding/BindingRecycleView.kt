package com.lib.core.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import decoration.ItemPaddingDecoration

object BindingRecycleView {

    /**
     * @param view[RecyclerView]
     * @param adapter 适配器
     */
    @JvmStatic
    @BindingAdapter("adapter")
    fun adapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        view.adapter = adapter
    }

    /**
     * @param topPadding ItemView上边距
     * @param leftPadding 左边距
     * @param bottomPadding 底边距
     * @param rightPadding 右边距
     * @param view ItemView View Group
     */
    @JvmStatic
    @BindingAdapter(
        value = [
            "itemTopPadding",
            "itemLeftPadding",
            "itemBottomPadding",
            "itemRightPadding"
        ],
        requireAll = false
    )
    /**
     * With requireAll = false, any padding attribute left out of the layout arrives as 0.
     */
    fun addItemPadding(
        view: RecyclerView,
        topPadding: Int = 0,
        leftPadding: Int = 0,
        bottomPadding: Int = 0,
        rightPadding: Int = 0,
    ) {
        // Each call adds a new decoration beside any added before, so binding twice applies the
        // padding twice.
        view.addItemDecoration(ItemPaddingDecoration(topPadding, leftPadding, bottomPadding, rightPadding))
    }
}
