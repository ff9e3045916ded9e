/*
 * Forwards a package name and an integer progress to the page's setProgress JavaScript function
 * through WebBridge.callJs.
 */
package app.jsbridge;

public final class SetProgressRunnable implements Runnable {
    public final WebBridge owner;
    public final String packName;
    public final int progress;

    public SetProgressRunnable(WebBridge webBridge, String packName, int progress) {
        this.owner = webBridge;
        this.packName = packName;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // callJs is given text arguments, so a progress of 42 reaches the page as the string "42".
        owner.callJs("setProgress", packName, String.valueOf(progress));
    }
}  // SetProgressRunnable
