/*
 * Detects failed page loads in a WebView from the page title. On API levels below 23, a title
 * containing 404, 500 or Error is logged and passed to the listener. The listener can be set
 * through the constructor or the setter.
 */
package app.web;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lib.core.logger.Logger;

public class ErrorChromeClient extends WebChromeClient {
    private ErrorListener onErrorListener;

    public ErrorChromeClient() {
    }

    public ErrorChromeClient(ErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        //网页title中检测不到指定的404和500关键字就表示页面加载正常
        //否则表示页面加载错误
        if (Build.VERSION.SDK_INT < 23 && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
            Logger.error("onReceivedTitleError");
            // With no listener set, the failure is only logged.
            if (onErrorListener != null) {
                onErrorListener.onError();
            }
        }
    }

    public void setOnErrorListener(ErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public interface ErrorListener {
        void onError();
    }
}
