/*
 * Stand-in for Umeng push's Huawei vendor channel, org.android.agoo.huawei (not served by any
 * registry here): no vendor push service is reached, so registering does nothing.
 */
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
