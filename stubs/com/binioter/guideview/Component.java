/*
 * Stand-in for GuideView's Component, com.binioter.guideview (not served by any registry here): a
 * view the guide shows next to its target. The anchor says on which side of the target; the fit
 * position (an android.view.Gravity) how it lines up along that side; offsets are in dp.
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
