/*
 * Sends every log call to Timber under several alias names, so callers can keep whichever spelling
 * they already use. trace logs at verbose level. i and info log at info level, and logWarning at
 * warn level. The e, error and logError forms log at error level, and the other aliases at debug
 * level. Nothing is printed until initLogger plants a tree.
 */
package com.lib.core.logger

import android.content.Context
import timber.log.Timber

/**
 * The app's one logging facade, on Timber. Nothing is printed until [initLogger] plants a tree.
 */
object Logger {
    @JvmStatic fun log(msg: String?) = Timber.d(msg)
    @JvmStatic fun log(fmt: String?, vararg args: Any?) = Timber.d(fmt, *args)
    @JvmStatic fun logf(fmt: String?, vararg args: Any?) = Timber.d(fmt, *args)
    @JvmStatic fun logFormat(fmt: String?, vararg args: Any?) = Timber.d(fmt, *args)
    @JvmStatic fun printf(fmt: String?, vararg args: Any?) = Timber.d(fmt, *args)
    @JvmStatic fun print(msg: String?) = Timber.d(msg)
    @JvmStatic fun d(fmt: String?, vararg args: Any?) = Timber.d(fmt, *args)
    @JvmStatic fun debug(fmt: String?, vararg args: Any?) = Timber.d(fmt, *args)
    @JvmStatic fun debugFormat(fmt: String?, vararg args: Any?) = Timber.d(fmt, *args)
    @JvmStatic fun trace(msg: String?) = Timber.v(msg)
    @JvmStatic fun i(fmt: String?, vararg args: Any?) = Timber.i(fmt, *args)
    @JvmStatic fun info(fmt: String?, vararg args: Any?) = Timber.i(fmt, *args)
    @JvmStatic fun logWarning(msg: String?) = Timber.w(msg)
    @JvmStatic fun e(fmt: String?, vararg args: Any?) = Timber.e(fmt, *args)
    @JvmStatic fun error(msg: String?, vararg args: Any?) = Timber.e(msg, *args)
    @JvmStatic fun error(t: Throwable?) = Timber.e(t)
    @JvmStatic fun logError(t: Throwable?) = Timber.e(t)
    @JvmStatic fun logError(fmt: String?, vararg args: Any?) = Timber.e(fmt, *args)
}

/** Logs one line, as [Logger.log]. */
fun logger(msg: String?) = Logger.log(msg)

/** Plants Timber's debug tree when [debug] is set. */
fun initLogger(context: Context, debug: Boolean) {
    // The tree count check stops repeated calls from planting a second debug tree, which would
    // print each line twice; with debug false nothing is planted and every call stays silent.
    if (debug && Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
}
