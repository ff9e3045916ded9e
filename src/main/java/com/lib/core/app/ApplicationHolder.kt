/*
 * A process-wide singleton that holds the application, its context, a dialog slot and the activity
 * lifecycle callbacks. The foreground, background and current-activity queries delegate to
 * whichever callbacks instance is currently stored.
 */
package com.lib.core.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ApplicationHolder {

    @JvmField
    var dialog: Dialog? = null
    /**
     * This default instance is never registered, so in a process that does not replace it the
     * foreground check stays false.
     */
    var activityLifecycleCallbacks: BaseActivityLifecycleCallbacks= BaseActivityLifecycleCallbacks()

    /**
     * 应用程序上下文
     */
    @JvmStatic
    lateinit var  context:Context

    @JvmStatic
    lateinit var application:Application

    @JvmStatic
    val isAppBackground:Boolean get() = !activityLifecycleCallbacks.isAppForeground

    val currentActivity:Activity?  get() = activityLifecycleCallbacks.currentActivity

    //app是否在前台
    val isAppForeground:Boolean get() = activityLifecycleCallbacks.isAppForeground

}
