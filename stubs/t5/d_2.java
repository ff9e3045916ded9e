/*
 * Stand-in for the error (com.tencent.tauth.UiError) of the QQ open SDK (com.tencent.*, not served
 * by any registry here). QQRepository inlines the SDK's share code through the decompiler's names
 * for the SDK's internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves as not
 * installed here.
 */
package t5;

public final class d_2 {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public d_2(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage + ", errorDetail: " + errorDetail;
    }
}
