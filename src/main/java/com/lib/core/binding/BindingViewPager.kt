/*
 * Data-binding adapters for ViewPager and ViewPager2, overloaded on the view type. The same
 * attribute names (adapter, setCurrentItem, setOffscreenPageLimit) therefore resolve according to
 * which pager the layout declares. Each adapter passes one attribute to the matching pager setter.
 */
package com.lib.core.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager console
 */
object BindingViewPager {

    /**
     * @param viewPager[ViewPager]
     * @param listener 事件
     */
    @JvmStatic
    @BindingAdapter("addOnPageChangedListener")
    fun addOnPageChangedListener(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener) {
        // Adds to the pager's listener list; an earlier bound listener is never removed here.
        viewPager.addOnPageChangeListener(listener)
    }

    /**
     * @param viewPager[ViewPager]
     * @param adapter 适配器
     */
    @JvmStatic
    @BindingAdapter("adapter")
    fun setAdapter(viewPager: ViewPager, adapter: PagerAdapter) {
        viewPager.adapter = adapter
    }

    /**
     * @param viewPager[ViewPager]
     * @param currentItem position
     */
    @JvmStatic
    @BindingAdapter("setCurrentItem")
    fun setCurrentItem(viewPager: ViewPager, currentItem: Int) {
        // With false, the pager jumps straight to the page without a smooth-scroll animation.
        viewPager.setCurrentItem(currentItem, false)
    }

    /**
     * @param viewPager[ViewPager]
     * @param offscreenPageLimit 页面限制
     */
    @JvmStatic
    @BindingAdapter("setOffscreenPageLimit")
    fun setOffscreenPageLimit(viewPager: ViewPager, offscreenPageLimit: Int) {
        viewPager.offscreenPageLimit = offscreenPageLimit
    }

    /**
     * @param viewPager[ViewPager2]
     * @param isUserInputEnabled 是否允许滑动
     */
    @JvmStatic
    @BindingAdapter("isUserInputEnabled")
    fun setUserInputEnabled(viewPager: ViewPager2, isUserInputEnabled: Boolean) {
        // With false, swipe gestures are blocked, while programmatic setCurrentItem still changes
        // pages.
        viewPager.isUserInputEnabled = isUserInputEnabled
    }

    /**
     * @param viewPager[ViewPager2]
     * @param adapter 适配器
     */
    @JvmStatic
    @BindingAdapter("adapter")
    fun setAdapter(viewPager: ViewPager2, adapter: RecyclerView.Adapter<*>) {
        // Any RecyclerView adapter fits here, including a FragmentStateAdapter, which
        // bindPagerAdapter also accepts under another attribute.
        viewPager.adapter = adapter
    }

    /**
     * @param viewPager[ViewPager2]
     * @param currentItem position
     */
    @JvmStatic
    @BindingAdapter("setCurrentItem")
    fun setCurrentItem(viewPager: ViewPager2, currentItem: Int) {
        // Same non-animated jump as the ViewPager overload.
        viewPager.setCurrentItem(currentItem, false)
    }

    /**
     * @param viewPager[ViewPager2]
     * @param offscreenPageLimit 页面限制
     */
    @JvmStatic
    @BindingAdapter("setOffscreenPageLimit")
    fun setOffscreenPageLimit(viewPager: ViewPager2, offscreenPageLimit: Int) {
        // ViewPager2 accepts only values of at least 1 or OFFSCREEN_PAGE_LIMIT_DEFAULT; any other
        // value throws IllegalArgumentException.
        viewPager.offscreenPageLimit = offscreenPageLimit
    }
}
