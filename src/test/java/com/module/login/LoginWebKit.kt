package com.module.login

import android.app.Activity
import android.content.Intent
import backend.Backend
import com.elritia.kakawan.StartKit.waitFor
import com.lib.core.constants.ApiConfig
import com.lib.core.constants.NetEnviron
import com.lib.core.utils.SPManager
import com.lib.model.helper.AppConfigUtils
import com.module.base.helper.AccountManager
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared by the login and web page tests: one backend stand-in per JVM, routes, waits. */
object LoginWebKit {
    val backend: Backend get() = com.elritia.kakawan.StartKit.backend

    /**
     * The app's start as AppStartTest does it, the agreement already given: the launcher on the
     * stand-in, through its config and visitor session to the main page.
     */
    fun started() {
        backend
        ApiConfig.setCurrentEnvironConfig(NetEnviron.TEST)
        SPManager.saveShowAgree()
        AccountManager.signOff() // the user cached statically by an earlier test in this JVM
        val app = RuntimeEnvironment.getApplication()
        // ARouter is set up once per JVM and keeps the first test's Application to start pages
        // from; each test has its own.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        built += Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        waitFor("the startup config") { AppConfigUtils.userPolicyUrl() }
        waitFor("the main page") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("MainActivity") == true } }
        shadowOf(app).clearNextStartedActivities()
    }

    fun nextStarted(cls: Class<*>): Intent = waitFor(cls.simpleName) {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == cls.name }
    }

    /** Runs [go] (the app's route call) and starts the page it asked for. */
    fun <T : Activity> route(cls: Class<T>, go: () -> Unit): T {
        go()
        return Robolectric.buildActivity(cls, nextStarted(cls)).setup().also { built += it }.get()
    }

    private val built = mutableListOf<ActivityController<out Activity>>()

    fun <T : Activity> controllerOf(page: T): ActivityController<T> =
        @Suppress("UNCHECKED_CAST") (built.first { it.get() === page } as ActivityController<T>)

    /** Destroys the pages a test started, so none stays registered (EventBus) for the next. */
    fun finished() {
        built.forEach { runCatching { it.pause().stop().destroy() } }
        built.clear()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
