/*
 * State-list drawable that also keeps the drawable added for a one-entry state set whose only
 * entry is 0. getOriginDrawable returns it.
 */
package com.lib.core.binding.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class ProxyDrawable extends StateListDrawable {

    private Drawable originDrawable;

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        if (stateSet != null && stateSet.length == 1 && stateSet[0] == 0) {
            // A later addState with the same state set replaces the stored drawable.
            originDrawable = drawable;
        }
        super.addState(stateSet, drawable);
    }

    public Drawable getOriginDrawable() {
        return originDrawable;
    }

}
