package com.lib.core.widgets.web;

import android.os.Build;

import com.lib.core.logger.Logger;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The X5 WebChromeClient of the app's web views. Below API 23, where no HTTP error callback
 * exists, a title containing 404, 500 or Error is reported to the {@link ErrorCallback}.
 */
public class BaseWebChromeClient extends WebChromeClient {

    private ErrorCallback errorCallback;

    public BaseWebChromeClient() {
    }

    public BaseWebChromeClient(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (Build.VERSION.SDK_INT < 23 && title != null
                && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
            Logger.error("onReceivedTitleError");
            if (errorCallback != null) {
                errorCallback.onError();
            }
        }
    }

    public interface ErrorCallback {
        void onError();
    }
}
