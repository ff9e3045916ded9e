package app.binding.click;

import android.view.View;

/**
 * Click listener of the hand-written bindings: a click is handed back to the binding with the
 * callback id it was created with, so one binding can tell its clickable views apart.
 */
public final class BindingClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
