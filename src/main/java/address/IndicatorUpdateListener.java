/*
 * On each animation frame, takes the animator's current value and writes it as the width of the
 * selector's indicatorView, reusing the one LayoutParams object it was given.
 */
package address;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.module.base.widgets.address.AddressSelector;

/**
 * Applies each animated width to the selector's indicator.
 */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final AddressSelector selector;
    private final ViewGroup.LayoutParams params;

    public IndicatorUpdateListener(AddressSelector selector, ViewGroup.LayoutParams params) {
        this.selector = selector;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects the animator to produce Integer values.
        params.width = (int) animation.getAnimatedValue();
        selector.indicatorView.setLayoutParams(params);
    }
}
