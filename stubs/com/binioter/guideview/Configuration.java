/*
 * Stand-in for GuideView's Configuration, com.binioter.guideview (not served by any registry
 * here): the settings GuideBuilder collects for a Guide.
 */
package com.binioter.guideview;

import android.view.View;

public class Configuration {
    /** The view the guide points at. */
    View mTargetView;
    /** Alpha of the dark mask, 0 to 255. */
    int mAlpha = 255;
    /** Corner radius of the highlight around the target, in dp. */
    int mCorner;
    /** Space between the target and its highlight, in dp. */
    int mPadding;
    /** Whether the mask covers the target too (no highlight). */
    boolean mOverlayTarget;
    /** Animation played when the guide goes away, or -1. */
    int mExitAnimationId = -1;

    Configuration() {
    }
}
