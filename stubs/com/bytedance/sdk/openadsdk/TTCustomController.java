/*
 * Stand-in for the Pangle (CSJ) ads SDK (not served by any registry here): the privacy controller
 * the app overrides. Nothing reads it, since no ad service is reached.
 */
package com.bytedance.sdk.openadsdk;

/** What the SDK may use on the device. */
public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }
}
