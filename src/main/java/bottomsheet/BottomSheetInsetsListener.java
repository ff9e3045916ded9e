/*
 * Reacts to window insets on a bottom sheet view by recording the top inset on the sheet's
 * behavior. It rebuilds left, right and bottom padding from the padding captured at construction
 * plus the matching system insets. When behavior.m or gesture insets are enabled, it calls
 * behavior.t(false). The insets are returned unchanged for further dispatch.
 */
package bottomsheet;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import behavior.BottomSheetState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {

    public final InsetsHelper.BottomSheetHolderBase holder;
    public final InsetsHelper.InsetsPadding padding;

    public BottomSheetInsetsListener(
            InsetsHelper.BottomSheetHolderBase holder,
            InsetsHelper.InsetsPadding padding) {
        this.holder = holder;
        this.padding = padding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsHelper.BottomSheetHolderBase sheetHolder = this.holder;
        InsetsHelper.InsetsPadding initialPadding = this.padding;
        int startPadding = initialPadding.start;
        int endPadding = initialPadding.end;
        int bottomPadding = initialPadding.bottom;

        // The holder is cast to BottomSheetState, so a holder of any other type throws
        // ClassCastException on the first insets pass.
        BottomSheetState state = (BottomSheetState) sheetHolder;
        state.behavior.r = insets.getSystemWindowInsetTop();

        boolean isRtl = InsetsHelper.isRtl(view);
        final int paddingLeft = view.getPaddingLeft();
        final int paddingRightNow = view.getPaddingRight();
        int left = paddingLeft;
        int right = paddingRightNow;
        int bottom = view.getPaddingBottom();
        if (state.behavior.m) {
            state.behavior.q = insets.getSystemWindowInsetBottom();
            bottom = state.behavior.q + bottomPadding;
        }
        if (state.behavior.n) {
            // Start and end swap under right-to-left layout. For example, initial start 16, end 8,
            // left inset 0 and right inset 24 give left 16 and right 32 in LTR, but left 8 and
            // right 40 in RTL.
            int paddingStart = isRtl ? endPadding : startPadding;
            left = paddingStart + insets.getSystemWindowInsetLeft();
        }
        if (state.behavior.o) {
            int paddingEnd = isRtl ? startPadding : endPadding;
            right = paddingEnd + insets.getSystemWindowInsetRight();
        }

        // Top padding is never changed here, and a side whose flag is off keeps its current
        // padding.
        view.setPadding(left, view.getPaddingTop(), right, bottom);
        if (state.gestureInsetsEnabled) {
            state.behavior.k = insets.getMandatorySystemGestureInsets().bottom;
        }
        BottomSheetBehavior behavior = state.behavior;
        if (behavior.m || state.gestureInsetsEnabled) {
            behavior.t(false);
        }
        return insets;
    }
}
