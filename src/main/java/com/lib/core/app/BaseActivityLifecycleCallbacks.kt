/*
 * Tracks activity lifecycles: it counts resumes and pauses to infer whether the app is in the
 * foreground, keeps a weak reference to the last resumed activity, and mirrors created and
 * destroyed activities into AppManager.
 */
package com.lib.core.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lib.core.utils.AppManager
import java.lang.ref.WeakReference

class BaseActivityLifecycleCallbacks:Application.ActivityLifecycleCallbacks {

    private var resumed = 0
    private var paused = 0
    /**
     * Weak, so holding the current activity here does not keep a finished activity in memory.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    val currentActivity:Activity?  get() = currentActivityRef?.get()

    //app是否在前台
    val isAppForeground:Boolean get() = (resumed > paused)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //管理所有未销毁的activity
        AppManager.getInstance().addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
        resumed++
    }

    override fun onActivityPaused(activity: Activity) {
        paused++
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when the destroyed activity is the current one, so
        // destroying a background activity leaves it in place.
        if(activity == currentActivityRef?.get()){
            currentActivityRef?.clear()
        }
        AppManager.getInstance().removeActivity(activity)
    }
}
