package com.module.user

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.shownText
import com.elritia.kakawan.StartKit.texts
import com.elritia.kakawan.StartKit.views
import com.elritia.kakawan.StartKit.waitFor
import com.lib.model.model.UserBean
import com.lib.network.api.UserServices
import com.lib.network.request.APIClient
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast

/**
 * The user module's jobs start as the app does (StartKit: launcher, agreement, main screen), then
 * sign in through the phone login's own calls against the one backend stand-in of this JVM.
 */
object UserJobs {

    /** Launcher → agreement → main screen, then the phone login (code from the stand-in) → signed in. */
    fun startSignedIn(phone: String): UserBean {
        StartKit.mainIntent()
        return StartKit.signIn(phone)
    }

    /** The signed-in user as the server has it now. */
    fun serverUser(): UserBean = runBlocking { APIClient.createService(UserServices::class.java).requestUserInfo().data!! }

    fun shows(activity: Activity, text: String) = waitFor("\"$text\" on ${activity.javaClass.simpleName}") {
        texts(activity).firstOrNull { it.contains(text) }
    }

    fun toast(text: String) = waitFor("toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains(text) } }
}

/** The view showing [text] (exactly), or its nearest ancestor that takes clicks, is tapped. */
fun Activity.tapText(text: String) {
    var v: View? = waitFor("view \"$text\"") { views(window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == text } }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** Taps the button showing [text] on the dialog on top. */
fun tapDialog(text: String) {
    val dialog = waitFor("a dialog with \"$text\"") {
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && shownText(it.window!!.decorView, text) != null }
    }
    shownText(dialog.window!!.decorView, text)!!.performClick()
}
