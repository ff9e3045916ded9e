/*
 * Forwards every click to the callback as action 1 together with the clicked view; the type
 * argument is accepted but not stored.
 */
package listener;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public interface ActionCallback {
        void onAction(int action, View view);
    }

    public final ActionCallback callback;

    public ActionClickListener(ActionCallback callback, int type) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.onAction(1, view);
    }
}
