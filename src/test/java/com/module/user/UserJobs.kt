package com.module.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.waitFor
import com.lib.core.constants.ApiConfig
import com.lib.core.constants.NetEnviron
import com.module.main.MainActivity
import com.module.main.R
import com.module.main.dialog.AgreeDialog
import com.lib.model.model.UserBean
import com.lib.model.request.LoginPasswordRequest
import com.lib.model.request.SMSType
import com.lib.model.request.SmsRequest
import com.lib.network.api.UserServices
import com.lib.network.request.APIClient
import com.module.base.helper.AccountManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import service.PreMainService

/**
 * The user module's jobs start as the app does (launcher, agreement, main screen; AppStartTest's
 * pattern), then sign in through the phone login's own calls against the one backend stand-in of
 * this JVM.
 */
object UserJobs {

    /** The JVM's one stand-in, shared with the start's tests. */
    val backend: Backend get() = StartKit.backend

    val app get() = RuntimeEnvironment.getApplication()

    fun nextStarted(className: String): Intent = waitFor(className) {
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == className }
    }

    fun <A : Activity> start(cls: Class<A>, intent: Intent): A = Robolectric.buildActivity(cls, intent).setup().get()

    /** Launcher → agreement → main screen, then the phone login (code from the stand-in) → signed in. */
    fun startSignedIn(phone: String): UserBean {
        backend
        ApiConfig.setCurrentEnvironConfig(NetEnviron.TEST)
        // ARouter is set up once per JVM and keeps the first test's Application to start pages from.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        StartKit.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The agreement is asked only until it is saved (the saved answer outlives a test here).
        waitFor("the agreement or the main screen") {
            (ShadowDialog.getLatestDialog() as? AgreeDialog)?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnAgree)?.performClick()
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
        }
        return login(phone).also { AccountManager.signIn("PHONE", it) }
    }

    /** The phone login's two calls (code sent, code read from the stand-in, code as password). */
    fun login(phone: String): UserBean {
        val service = APIClient.createService(PreMainService::class.java)
        return runBlocking {
            service.requestLoginSmsCode(SMSType.SMS, SmsRequest(phone))
            service.requestLoginBySms(LoginPasswordRequest(phone, backend.smsCode("verify", SMSType.SMS, phone))).data!!
        }
    }

    /** The signed-in user as the server has it now. */
    fun serverUser(): UserBean = runBlocking { APIClient.createService(UserServices::class.java).requestUserInfo().data!! }

    /** Navigates the way the app does and starts the page the router asked for. */
    fun <A : Activity> open(cls: Class<A>, navigate: () -> Unit): A {
        navigate()
        return start(cls, nextStarted(cls.name))
    }

    fun texts(view: View): List<String> = when {
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = waitFor("\"$text\" on ${activity.javaClass.simpleName}") {
        texts(activity.window.decorView).firstOrNull { it.contains(text) }
    }

    fun toast(text: String) = waitFor("toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains(text) } }
}

/** The view showing [text] (exactly), or its nearest ancestor that takes clicks, is tapped. */
fun Activity.tapText(text: String) {
    var v: View? = waitFor("view \"$text\"") { find(window.decorView) { it is TextView && it.isShown && it.text.toString().trim() == text } }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

fun find(view: View, test: (View) -> Boolean): View? = when {
    test(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
    else -> null
}

/** Taps the button showing [text] on the dialog on top. */
fun tapDialog(text: String) {
    val dialog = waitFor("a dialog with \"$text\"") {
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && find(it.window!!.decorView) { v -> v is TextView && v.text.toString() == text } != null }
    }
    find(dialog.window!!.decorView) { it is TextView && it.text.toString() == text }!!.performClick()
}
