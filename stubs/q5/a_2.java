/*
 * Stand-in for the log class (SLog) of the QQ open SDK (com.tencent.*, not served by any registry
 * here). QQRepository inlines the SDK's share code through the decompiler's names for the SDK's
 * internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves as not installed
 * here. Writes to android.util.Log.
 */
package q5;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Info. */
    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** Error. */
    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** Error with its exception. */
    public static void d(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /** Debug. */
    public static void g(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Warning. */
    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }
}
