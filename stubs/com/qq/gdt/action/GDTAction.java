/*
 * Stand-in for the Tencent GDT action SDK, com.qq.gdt.action (not served by any registry here):
 * there is no ad click behind this install, so there is no click id.
 */
package com.qq.gdt.action;

import android.content.Context;

public final class GDTAction {
    private GDTAction() {
    }

    /** The click id of the ad that brought this install; null here: no ad click. */
    public static String getClickID(Context context) {
        return null;
    }
}
