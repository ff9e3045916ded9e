/*
 * View binding adapters and a click throttle. They hide the FAB when the app bar collapses, bind
 * visibility and alpha, load images with Glide, set up pagers and swap a FAB with a view through a
 * container transform. The FAB's tag links the transform to the app-bar listener: View.GONE marks
 * a FAB dismissed by the transform, so scrolling back does not show it again. Throttling keeps
 * each view's last accepted click time in a view tag.
 */
package com.lib.core.binding

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.transition.TransitionManager
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lib.core.R
import com.lib.core.extensions.gone
import com.lib.core.extensions.visible
import kotlin.math.abs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform

/**
 * Minimum gap in milliseconds between two accepted throttled clicks on the same view.
 */
const val CLICK_INTERVAL = 500
/**
 * Written on each accepted throttled click, but acceptance is decided by the per-view tag, not by
 * this value.
 */
@JvmField
var lastClickTime: Long = 0

@BindingAdapter("bindFab")
fun bindAppBarLayoutWithFab(appBarLayout: AppBarLayout, fab: FloatingActionButton) {
    appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val fraction = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
        when {
            fraction > 0.4f -> {
                if (fab.isOrWillBeShown) fab.hide()
            }
            fraction <= 0.4f -> {
                // The GONE tag, set when the transform replaced the FAB with the view, stops this
                // listener from bringing the FAB back.
                if (fab.isOrWillBeHidden && fab.tag != View.GONE) fab.show()
            }
        }
    })
}

@BindingAdapter("goneUnless")
fun bindGoneUnless(view: View, goneUnless: Boolean) {
    // Gone unless the condition holds, as visibleGone.
    view.visibility = if (goneUnless) View.VISIBLE else View.GONE
}

/**
 *  图片加载
 */
@BindingAdapter("loadImage")
fun bindLoadImage(view: AppCompatImageView, url: String?) {
    Glide.with(view.context).asDrawable().load(url).into(view)

}

/**
 * ViewPager 适配器
 */
@BindingAdapter("pagerAdapter")
fun bindPagerAdapter(view: ViewPager2, pagerAdapter: FragmentStateAdapter) {
    view.run {
        adapter = pagerAdapter
        // Keeps three pages built on each side of the current one.
        offscreenPageLimit = 3
    }
}

/**
 * 悬浮按钮与 View 互相转换动画
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@BindingAdapter("transformFab", "transformContainer")
fun bindTransformFab(view: View, fab: FloatingActionButton, container: CoordinatorLayout) {
    // 隐藏悬浮按钮, 显示 View
    fab.setOnClickListener {
        fab.tag = View.GONE
        // The delayed transition must start before the visibility changes so it captures both the
        // start and end states.
        TransitionManager.beginDelayedTransition(
            container,
            getTransform(fab, view)
        )
        fab.gone(true)
        view.visible()
    }
    // 显示悬浮按钮, 隐藏 View
    view.setOnClickListener {
        // The VISIBLE tag lets the app-bar listener show and hide the FAB again on scroll.
        fab.tag = View.VISIBLE
        TransitionManager.beginDelayedTransition(
            container,
            getTransform(view, fab)
        )
        fab.visible()
        view.gone(true)
    }
}

/**
 * 悬浮按钮与 View 转换的过渡控制
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private fun getTransform(from: View, to: View): MaterialContainerTransform {
    return MaterialContainerTransform().apply {
        startView = from
        endView = to
        addTarget(to)
        setPathMotion(MaterialArcMotion())
        setDuration(550)
        scrimColor = Color.TRANSPARENT
    }
}

/**
 *  显示或隐藏 View
 */
@BindingAdapter("visibleGone")
fun bindVisibleGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 扩展防止重复点击
 */
fun View?.onAntiShakeClick(action: () -> Unit = {}, isThrottle: Boolean = true) {
    if (this == null) return
    if (isThrottle) {
        // Reading the view's own tag (0 if unset) makes throttling per view: clicks at 1000 and
        // 1400 ms keep only the first, and one at 1501 passes.
        lastClickTime = getTag(R.id.lastClickMillis) as Long? ?: 0
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = nowTime
            setTag(R.id.lastClickMillis, nowTime)
            action()
        }
    } else {
        action()
    }
}

/**
 * 点击事件
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["onKtxClick", "isThrottle"], requireAll = false)
fun onKtxClick(view: View, action: () -> Unit = {}, isThrottle: Boolean? = false) {
    view.setOnClickListener {
        // A null isThrottle from binding means no throttling.
        view.onAntiShakeClick(action, isThrottle ?: false)
    }
}

/**
 * 底部导航栏选择事件
 */
@BindingAdapter("setOnNavigationItemSelectedListener")
fun setOnNavigationItemSelectedListener(
    bottomNavigationView: BottomNavigationView,
    listener: BottomNavigationView.OnNavigationItemSelectedListener
) {
    bottomNavigationView.setOnNavigationItemSelectedListener(listener)
}

/**
 * view透明度
 */
@BindingAdapter("viewAlpha")
fun bindVisibleGone(view: View, alpha: Float) {
    var alpha1 = alpha
    // Clamps to 0..1: 1.5 becomes 1 and -0.2 becomes 0.
    if (alpha1 >= 1f) {
        alpha1 = 1f
    } else if (alpha1 <= 0f) {
        alpha1 = 0f
    }
    view.alpha = alpha1
}
