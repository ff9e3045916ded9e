/*
 * Turns selected WebView load failures into one ErrorListener.onError callback: host lookup,
 * connect and timeout errors from the older error callback, and HTTP 404 or 500 responses other
 * than favicon.ico requests. SSL errors cancel the load without notifying the listener. If no
 * listener is set, failures are only logged.
 */
package app.web;

import android.annotation.TargetApi;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lib.core.logger.Logger;

/**
 * A WebViewClient that reports page load errors to an {@link ErrorListener}.
 */
public abstract class ErrorWebViewClient extends WebViewClient {

    private ErrorListener onErrorListener;

    public ErrorWebViewClient() {
    }

    public ErrorWebViewClient(ErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Other error codes still go to super, but they are neither logged nor reported.
        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP //未能找到主机
                || errorCode == WebViewClient.ERROR_CONNECT //连接失败
                || errorCode == WebViewClient.ERROR_TIMEOUT //连接超时
        ) {
            Logger.error("onReceivedHttpError:%s", errorCode);
            if (onErrorListener != null) {
                onErrorListener.onError();
            }
        }
    }

    /**
     * Only 404 and 500 count; any other status, such as 403 or 503, is ignored here.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        int statusCode = errorResponse.getStatusCode();
        if (404 == statusCode || 500 == statusCode) {
            //favicon.ico 加载失败不算页面错误
            Uri url = request.getUrl();
            // urlString stays null when the request has no URL, and the error is still reported.
            String urlString = null;
            if (url != null) {
                urlString = url.toString();
                String path = url.getPath();
                // This is a substring test, so any path containing favicon.ico, such as
                // /static/favicon.ico, returns before logging.
                if (path != null && path.contains("favicon.ico")) {
                    return;
                }
            }
            Logger.error("onReceivedHttpError:%s，url:%s", statusCode, urlString);
            if (onErrorListener != null) {
                onErrorListener.onError();
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        // Cancelling after super stops the load, and onError is not called for SSL failures.
        handler.cancel();
    }

    public void setOnErrorListener(ErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public interface ErrorListener {
        void onError();
    }
}
