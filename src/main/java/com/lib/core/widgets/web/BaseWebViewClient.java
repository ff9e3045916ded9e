/*
 * Sends one ErrorCallback.onError for each matching load failure: network errors chosen by code
 * and HTTP 404 or 500 responses, both logged. Responses for paths containing favicon.ico are left
 * out, and SSL errors cancel the load without any callback.
 */
package com.lib.core.widgets.web;

import android.net.Uri;

import com.lib.core.logger.Logger;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The X5 WebViewClient of the app's web views. Page load failures (host lookup, connect,
 * timeout, HTTP 404/500 except favicon.ico) are reported to the {@link ErrorCallback}; pages with
 * SSL errors are not loaded.
 */
public class BaseWebViewClient extends WebViewClient {

    /**
     * Null when the no-argument constructor is used; notifyError then does nothing.
     */
    private ErrorCallback errorCallback;

    public BaseWebViewClient() {
    }

    public BaseWebViewClient(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only host lookup, connect and timeout errors count; any other code reaches only super.
        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP
                || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_TIMEOUT) {
            Logger.error("onReceivedError:%s", errorCode);
            notifyError();
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        int statusCode = errorResponse.getStatusCode();
        // Only 404 and 500 count; other statuses, 403 or 502 among them, are ignored.
        if (404 == statusCode || 500 == statusCode) {
            //favicon.ico 加载失败不算页面错误
            Uri url = request.getUrl();
            // Example: a 404 for /favicon.ico returns here with no callback, while a 404 for
            // /index.html reaches notifyError.
            if (url != null && url.getPath() != null && url.getPath().contains("favicon.ico")) {
                return;
            }
            Logger.error("onReceivedHttpError:%s，url:%s", statusCode, url);
            notifyError();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses a page with a certificate problem; no error callback is sent in this
        // case.
        handler.cancel();
    }

    private void notifyError() {
        if (errorCallback != null) {
            errorCallback.onError();
        }
    }

    public interface ErrorCallback {
        void onError();
    }
}
