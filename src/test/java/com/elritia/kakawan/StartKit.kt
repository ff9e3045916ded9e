package com.elritia.kakawan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.lib.core.constants.ApiConfig
import com.lib.core.constants.NetEnviron
import com.lib.model.model.UserBean
import com.lib.model.request.LoginPasswordRequest
import com.lib.model.request.SMSType
import com.lib.model.request.SmsRequest
import com.lib.network.request.APIClient
import com.module.base.helper.AccountManager
import com.module.main.MainActivity
import com.module.main.R
import com.module.main.dialog.AgreeDialog
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import service.PreMainService
import java.time.Duration

/**
 * The start as AppStartTest does it, shared by the job tests: one backend stand-in per JVM
 * (APIClient's Retrofit keeps the host of its first request; the stand-in is never stopped), the
 * launcher, the agreement, the visitor session, the main screen; the phone sign-in.
 */
object StartKit {
    val backend: Backend by lazy { Backend.start().also { System.setProperty("api.host", it.baseUrl()) } }

    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper, delayed posts too, until [get] gives a value (requests answer on other threads). */
    fun <T> waitFor(what: String, seconds: Int = 30, get: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runCatching { get() }.getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private val built = mutableListOf<ActivityController<out Activity>>()

    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().also { built += it }.get()

    fun <T : Activity> controllerOf(page: T): ActivityController<T> =
        @Suppress("UNCHECKED_CAST") (built.first { it.get() === page } as ActivityController<T>)

    /** Destroys the pages a test started, so none stays registered (EventBus) for the next. */
    fun finished() {
        built.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        built.clear()
    }

    /** The next started activity of [cls]; others started on the way are passed over. */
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

    /** A new process: the stand-in, the saved TEST environment, ARouter starting pages from this test's Application. */
    fun newProcess() {
        backend
        // ARouter is initialised once per JVM and keeps the first test's Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        ApiConfig.setCurrentEnvironConfig(NetEnviron.TEST)
    }

    /** The start up to the intent of the main screen, which the splash asks for and finishes. */
    fun mainIntent(): Intent {
        newProcess()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The agreement is asked until it is agreed to (the process keeps it once agreed).
        return waitFor("the main screen") {
            (ShadowDialog.getLatestDialog() as? AgreeDialog)?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnAgree)?.performClick()
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
    }

    /** The phone login's two calls (code sent, code read from the stand-in, code as password). */
    fun login(phone: String): UserBean {
        val service = APIClient.createService(PreMainService::class.java)
        return runBlocking {
            service.requestLoginSmsCode(SMSType.SMS, SmsRequest(phone))
            service.requestLoginBySms(LoginPasswordRequest(phone, backend.smsCode("verify", SMSType.SMS, phone))).data!!
        }
    }

    /** The phone login, then the app's sign-in with its answer. */
    fun signIn(phone: String): UserBean = login(phone).also { AccountManager.signIn("PHONE", it) }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** [root] and every view under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view under [root] whose text is [text]. */
    fun shownText(root: View, text: String): View? = views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }

    fun fragments(a: FragmentActivity): List<Fragment> {
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(a.supportFragmentManager.fragments)
    }
}
