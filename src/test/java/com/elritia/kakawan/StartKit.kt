package com.elritia.kakawan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.lib.core.constants.ApiConfig
import com.lib.core.constants.NetEnviron
import com.module.main.MainActivity
import com.module.main.R
import com.module.main.dialog.AgreeDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start as AppStartTest does it, shared by the tests of the main, WeChat and ad-wall jobs: one
 * backend stand-in per JVM (APIClient's Retrofit keeps the host of its first request; the stand-in
 * is never stopped), the launcher, the agreement, the visitor session, the main screen.
 */
object StartKit {
    val backend: Backend by lazy { Backend.start().also { System.setProperty("api.host", it.baseUrl()) } }

    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [get] gives a value (requests answer on other threads). */
    fun <T> waitFor(what: String, seconds: Int = 30, get: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { get() }.getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    fun nextStarted(cls: Class<*>): Intent = waitFor(cls.simpleName) {
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }
    }

    /** Navigates as the app does ([go]: PageUtils/ARouter/an SDK call) and starts the page it opens. */
    fun <T : Activity> open(cls: Class<T>, go: () -> Unit): T {
        go()
        return cls.cast(start(nextStarted(cls)))
    }

    /** The launcher, the agreement, the visitor session, then the main screen. */
    fun startMain(): MainActivity = start(mainIntent()) as MainActivity

    /** The start up to the intent of the main screen, which the splash asks for and finishes. */
    fun mainIntent(): Intent {
        backend
        // A new process: ARouter (initialised once per JVM) starts pages from this test's Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        ApiConfig.setCurrentEnvironConfig(NetEnviron.TEST)
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The agreement is asked until it is agreed to (the process keeps it once agreed).
        return waitFor("the main screen") {
            (ShadowDialog.getLatestDialog() as? AgreeDialog)?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnAgree)?.performClick()
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
