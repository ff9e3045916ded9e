/*
 * Stand-in for Umeng push's Xiaomi vendor channel, org.android.agoo.xiaomi (not served by any
 * registry here): no vendor push service is reached, so registering does nothing.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
