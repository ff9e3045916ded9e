/*
 * Kotlin extensions that let an activity or fragment adjust its window and lifecycle: colour
 * lookup, ViewModel creation, destroy callbacks, bar and keyboard control through the insets
 * controller, screen measurements, and Material container-transform transitions. The bar helpers
 * act on window.decorView, and are skipped when ViewCompat returns no controller. The transition
 * helpers work in pairs, with the exit helper on the launching activity and the enter helper,
 * using a matching transition name, on the launched one.
 */
package com.lib.core.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.lib.core.R

/**
 * Resolves through the application context, so the colour comes from the application's resources
 * and theme rather than this activity's.
 */
fun Activity.getColorRes(@ColorRes res: Int): Int {
    return ContextCompat.getColor(applicationContext, res)
}

/**
 * 通过 ViewModelProvider 获取指定类型的 ViewModel。
 */
inline fun <reified VM : ViewModel> AppCompatActivity.viewModelOf(
    factory: ViewModelProvider.Factory
): VM {
    return ViewModelProvider(this, factory).get(VM::class.java)
}

/**
 * Registers only on a ComponentActivity; for any other Activity the callback is never called.
 */
fun Activity.addDestroyRelease(callback: () -> Unit) {
    if (this is ComponentActivity) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Unregisters itself before running the callback so the observer doesn't stay
                // attached to the destroyed lifecycle.
                lifecycle.removeObserver(this)
                callback()
            }
        })
    }
}

/**
 * Uses the fragment's own lifecycle, not its view lifecycle, so the callback fires when the
 * fragment is destroyed, not on each view teardown.
 */
fun Fragment.addDestroyRelease(callback: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            lifecycle.removeObserver(this)
            callback()
        }
    })
}

/**
 * Makes the status bar transparent and lets layout extend beneath it, so content must pad itself
 * for the top inset.
 */
fun FragmentActivity.immerseStatusBar() {
    this@immerseStatusBar.window.apply {
        statusBarColor = Color.TRANSPARENT
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}

/**
 * The status bar is left transparent, so the dark icons sit over whatever the content draws at the
 * top.
 */
fun Activity.showDarkStatusText() {
    this@showDarkStatusText.window.statusBarColor = Color.TRANSPARENT
    ViewCompat.getWindowInsetsController(window.decorView)?.apply {
        // 显示状态栏文字
        show(WindowInsetsCompat.Type.statusBars())
        // 改变状态栏文字颜色。
        // 需注意状态栏颜色背景是否为白色，否则白色文字出现背景白色的情况
        isAppearanceLightStatusBars = true
    }
}

fun Activity.showStatusBar() {
    ViewCompat.getWindowInsetsController(window.decorView)?.apply {
        // 显示导航栏。
        show(WindowInsetsCompat.Type.navigationBars())
        // 导航栏使用浅色外观（深色图标）。
        isAppearanceLightNavigationBars = true
    }
}

fun Activity.hideStatusBar() {
    ViewCompat.getWindowInsetsController(window.decorView)?.apply {
        // 隐藏状态栏文字和图标。
        hide(WindowInsetsCompat.Type.statusBars())
    }
}

/**
 * 隐藏系统 UI。
 */
fun Activity.hideSystemUI() {
    // Content draws behind the bars, so the layout does not jump when they hide and reappear.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    ViewCompat.getWindowInsetsController(window.decorView)?.apply {
        hide(WindowInsetsCompat.Type.systemBars())
        // A swipe from the edge shows the bars only temporarily.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/**
 * 显示系统 UI。
 */
fun Activity.showSystemUI() {
    // Restores inset fitting, undoing both steps of hideSystemUI.
    WindowCompat.setDecorFitsSystemWindows(window, true)

    ViewCompat.getWindowInsetsController(window.decorView)?.apply {
        show(WindowInsetsCompat.Type.systemBars())
    }
}

fun Activity.hideSoftKeyboard() {
    ViewCompat.getWindowInsetsController(window.decorView)?.apply {
        hide(WindowInsetsCompat.Type.ime())
    }
}

fun Activity.showSoftKeyboard() {
    ViewCompat.getWindowInsetsController(window.decorView)?.apply {
        show(WindowInsetsCompat.Type.ime())
    }
}

/**
 * 通过反射读取系统内部的状态栏高度资源，失败时返回 0。
 */
fun FragmentActivity.getStatusBarHeight(): Int {
    var result = 0
    try {
        val c = Class.forName("com.android.internal.R\$dimen")
        val obj = c.newInstance()
        val field = c.getField("status_bar_height")
        // The field holds a resource id, read as an int through its string form and then converted
        // to pixels.
        val x = field[obj].toString().toInt()
        result = resources.getDimensionPixelSize(x)
        return result
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun FragmentActivity.getScreenWidth(): Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}

/**
 * 设置视图 tag 用于 ViewTransition。
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun AppCompatActivity.applyMaterialTransform(tag: String?) {
    // requestFeature must run before the content view is set, so call this in onCreate ahead of
    // setContentView.
    window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
    // This name must equal the transition name of the source view in the launching activity for
    // the morph to match up.
    ViewCompat.setTransitionName(findViewById<View>(android.R.id.content), tag)
    setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
    window.sharedElementEnterTransition = getContentTransform(this)
    window.sharedElementReturnTransition = getContentTransform(this)
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun getContentTransform(context: Context): MaterialContainerTransform {
    return MaterialContainerTransform().apply {
        addTarget(android.R.id.content)
        setDuration(450L)
        pathMotion = MaterialArcMotion()
        isElevationShadowEnabled = true
        startElevation = 9.0f
        endElevation = 9.0f
        containerColor = ContextCompat.getColor(context, R.color.white)
    }
}

/**
 * 将退出转换应用到activity。
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun AppCompatActivity.applyExitMaterialTransform() {
    window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
    setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
    // Keeps shared elements drawn in the normal view hierarchy instead of the window overlay
    // during the exit.
    window.sharedElementsUseOverlay = false
}
