/*
 * Keeps the status code, body bytes and header map exactly as passed in, without copying them.
 */
package com.elririo.sdk.network;

import java.util.Map;

/**
 * An HTTP answer with its whole body read.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }

    /**
     * True only for 200 through 299, so a redirect such as 304 counts as failure.
     */
    public boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }
}
