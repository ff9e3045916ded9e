/*
 * Stand-in for the global-context holder of the QQ open SDK (com.tencent.*, not served by any
 * registry here). QQRepository inlines the SDK's share code through the decompiler's names for the
 * SDK's internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves as not
 * installed here.
 */
package r5;

import android.content.Context;

public final class f_2 {
    private static Context context;

    private f_2() {
    }

    /** The application context the SDK was created with (Tencent.createInstance), or null before that. */
    public static Context a() {
        return context;
    }

    /** Kept by Tencent.createInstance. */
    public static void b(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
