/*
 * Stand-in for the result listener (com.tencent.tauth.IUiListener) of the QQ open SDK
 * (com.tencent.*, not served by any registry here), with the two callbacks the code implements.
 * QQ behaves as not installed here.
 */
package com.tencent.tauth;

/** onError: the request failed; onWarning: a warning code. */
public interface IUiListener {
    void onError(UiError error);

    void onWarning(int code);
}
