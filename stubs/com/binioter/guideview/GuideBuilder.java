/*
 * Stand-in for GuideView's GuideBuilder, com.binioter.guideview (not served by any registry here):
 * collects the target, mask settings, components and listeners, and creates the Guide. A builder
 * can create one guide; changing it afterwards throws BuildException.
 */
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    /** Told when the guide is shown and when it goes away. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    /** Told when the user taps the highlighted target (the guide then goes away). */
    public interface OnTargetClickListener {
        void onTargetClick();
    }

    private final Configuration mConfiguration = new Configuration();
    private final List<Component> mComponents = new ArrayList<>();
    private OnVisibilityChangedListener mOnVisibilityChangedListener;
    private OnTargetClickListener mOnTargetClickListener;
    private boolean mBuilt;

    public GuideBuilder setTargetView(View targetView) {
        checkNotBuilt();
        mConfiguration.mTargetView = targetView;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        mConfiguration.mAlpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        checkNotBuilt();
        mConfiguration.mCorner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        checkNotBuilt();
        mConfiguration.mPadding = padding;
        return this;
    }

    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        checkNotBuilt();
        mConfiguration.mOverlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder setExitAnimationId(int exitAnimationId) {
        checkNotBuilt();
        mConfiguration.mExitAnimationId = exitAnimationId;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        mComponents.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        checkNotBuilt();
        mOnVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder setOnTargetClickListener(OnTargetClickListener listener) {
        checkNotBuilt();
        mOnTargetClickListener = listener;
        return this;
    }

    public Guide createGuide() {
        checkNotBuilt();
        mBuilt = true;
        return new Guide(mConfiguration, mComponents.toArray(new Component[0]),
                mOnVisibilityChangedListener, mOnTargetClickListener);
    }

    private void checkNotBuilt() {
        if (mBuilt) {
            throw new BuildException("Already created, rebuild a new one.");
        }
    }
}
