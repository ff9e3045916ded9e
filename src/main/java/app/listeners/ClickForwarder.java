/*
 * Adapts a ClickTarget to a View.OnClickListener, forwarding each click to onClicked with id 1 and
 * the clicked view.
 */
package app.listeners;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickTarget mListener;

    public ClickForwarder(ClickTarget listener, int sourceId) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        this.mListener.onClicked(1, view);
    }

    public interface ClickTarget {
        void onClicked(int id, View v);
    }
}
