/*
 * Packs the error code, transaction number and extra data into a new PayResult and passes it to
 * the callback.
 */
package com.module.base.third.tencent;

import payment.PayResult;
import payment.PayResultCallback;

public final class ResponseNotifier {
    public static void dispatchResult(int errCode, String transactionNo, String extData, PayResultCallback callback) {
        callback.onResult(new PayResult(errCode, transactionNo, extData));
    }
}
