/* Stand-in for the Umeng push SDK's current API (not served by any registry here): result of push registration. */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
