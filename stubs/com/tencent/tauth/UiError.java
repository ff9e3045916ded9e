/*
 * Stand-in for the error (com.tencent.tauth.UiError) of the QQ open SDK (com.tencent.*, not served
 * by any registry here). QQ behaves as not installed here.
 */
package com.tencent.tauth;

public final class UiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage + ", errorDetail: " + errorDetail;
    }
}
