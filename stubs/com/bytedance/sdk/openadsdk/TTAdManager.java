/*
 * Stand-in for the Pangle (CSJ) ads SDK (not served by any registry here): the ad manager, which
 * hands out loaders that answer "no ad".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Got from {@link TTAdSdk#getAdManager()}. */
public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
