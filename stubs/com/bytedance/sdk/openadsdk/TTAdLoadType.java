/* Stand-in for the Pangle (CSJ) ads SDK (not served by any registry here): how an ad is loaded. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
