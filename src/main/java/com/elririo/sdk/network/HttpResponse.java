package com.elririo.sdk.network;

import java.io.InputStream;
import java.util.Map;

/**
 * An HTTP answer whose body is still an open stream.
 */
public class HttpResponse {
    private final int statusCode;
    private final Map<String, String> headers;
    private final InputStream content;
    private final int contentLength;

    public HttpResponse(int statusCode, Map<String, String> headers, InputStream content, int contentLength) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.content = content;
        this.contentLength = contentLength;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Null when the answer has no body.
     */
    public InputStream getContent() {
        return content;
    }

    /**
     * -1 when the server did not say.
     */
    public int getContentLength() {
        return contentLength;
    }
}
