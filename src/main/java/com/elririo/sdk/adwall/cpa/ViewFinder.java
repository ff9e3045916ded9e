/*
 * Finds a view under a root by its id resource name, resolving the name against the root's context
 * through ResourceUtils.
 */
package com.elririo.sdk.adwall.cpa;

import android.view.View;

import com.elririo.sdk.util.ResourceUtils;

public final class ViewFinder {

    public static View findView(View rootView, String id) {
        return rootView.findViewById(ResourceUtils.getId(rootView.getContext(), id));
    }

}
