/*
 * A contract that mirrors the Application lifecycle callbacks, attachBaseContext included, for
 * classes that receive them forwarded.
 */
package com.lib.core.app

import android.content.Context

interface IApplicationLifecycle {
    fun attachBaseContext(context: Context)
    fun onCreate()
    fun onLowMemory()
    fun onTerminate()
    fun onTrimMemory(level: Int)
}
