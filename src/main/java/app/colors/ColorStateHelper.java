/*
 * Builds and inspects ColorStateList values for touch feedback. createDoubleAlphaColorStateList
 * reads two state colors from a base list through getDoubledAlphaForState, which doubles each
 * alpha up to a cap of 255. It packs them into a two-entry list split on selected versus every
 * other state. checkDefaultColor passes a non-null list straight through and substitutes a
 * transparent list for null; on API 22 to 27 it only logs a warning. hasEnabledAndActiveState is a
 * standalone test over a raw state array. The state arrays are shared public constants used as
 * lookup keys.
 */
package app.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.graphics.ColorUtils;

/**
 * 颜色状态工具类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ColorStateHelper {

    public static final int[] PRESSED_STATE = new int[]{android.R.attr.state_pressed};
    /**
     * Used as the lookup key for the color of the selected entry in
     * createDoubleAlphaColorStateList.
     */
    public static final int[] SELECTED_PRESSED_STATE =
            new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = new int[]{android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE =
            new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    @VisibleForTesting
    public static final String TAG = ColorStateHelper.class.getSimpleName();

    /**
     * 基于给定的 ColorStateList 生成新的 ColorStateList：选中状态使用“选中 + 按压”状态的颜色，
     * 其余状态使用“按压”状态的颜色，二者的 alpha 均加倍（最大 255）。
     *
     * @param baseColorStateList 原始 ColorStateList，可为 null。
     * @return 一个新的 ColorStateList，其中包含 alpha 加倍后的选中状态颜色和默认颜色。
     */
    @NonNull
    public static ColorStateList createDoubleAlphaColorStateList(
            @Nullable ColorStateList baseColorStateList) {
        // ColorStateList uses the first spec that the view state contains, and StateSet.NOTHING
        // matches any state, so SELECTED_STATE must come first; in the other order the selected
        // color would never be chosen.
        return new ColorStateList(
                new int[][] {SELECTED_STATE, StateSet.NOTHING},
                new int[] {
                        getDoubledAlphaForState(baseColorStateList, SELECTED_PRESSED_STATE),
                        getDoubledAlphaForState(baseColorStateList, PRESSED_STATE)
                });
    }

    /**
     * 给定 ColorStateList 和状态，此函数生成该状态的颜色（alpha * 2，最大 255）。
     *
     * @param baseColorStateList 原始 ColorStateList，可为 null。
     * @param state              颜色状态。
     * @return 状态的颜色（alpha * 2）。如果 ColorStateList 为空，则返回透明色 (0)。
     */
    @ColorInt
    public static int getDoubledAlphaForState(@Nullable ColorStateList baseColorStateList,
                                              int[] state) {
        // Starting at 0 means a null list yields transparent black, and doubling an alpha of 0
        // keeps it 0.
        int color = 0;
        if (baseColorStateList != null) {
            int defaultColor = baseColorStateList.getDefaultColor();
            // When no entry of the list matches the given state, the list's own default color is
            // used instead.
            color = baseColorStateList.getColorForState(state, /* defaultColor= */ defaultColor);
        }
        // Example: alpha 96 becomes 192, while alpha 144 would give 288 and is capped to 255;
        // setAlphaComponent then replaces only the alpha and leaves the RGB channels as they were.
        int alpha = Math.min(Color.alpha(color) * 2, 255);
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * 在 API 22 至 27 上，如果默认颜色完全透明而启用按压状态的颜色不透明，则记录警告，
     * 因为默认颜色会被用来结束波纹动画。
     *
     * @return 原始 ColorStateList；为 null 时返回透明色的 ColorStateList。
     */
    @NonNull
    public static ColorStateList checkDefaultColor(@Nullable ColorStateList baseColorStateList) {
        if (baseColorStateList != null) {
            // LOLLIPOP_MR1 through O_MR1 is API 22 to 27; outside that range no check is made at
            // all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(baseColorStateList.getDefaultColor()) == 0
                    && Color.alpha(baseColorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                // The fallback of 0 means a list with no entry matching enabled plus pressed never
                // triggers this warning.
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
            // The list is returned as given whether or not the warning fired.
            return baseColorStateList;
        }
        // Callers always receive a non-null list; for null it is a single transparent color for
        // every state.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * 判断状态集合是否同时包含启用状态和至少一个活动状态（聚焦、按压或悬停）。
     *
     * @param stateSet 表示视图状态集合的整数数组。
     *
     * @return 如果状态集合同时包含启用状态和至少一个活动状态，则返回true；否则返回false。
     */
    public static boolean hasEnabledAndActiveState(@NonNull int[] stateSet) {
        boolean hasEnabledState = false;
        boolean hasActiveState = false;
        // Order in the array does not matter and duplicates change nothing; an empty array returns
        // false, and only exact matches of the attribute ids are counted.
        for (int state : stateSet) {
            // state_enabled is tested first, so it is never counted as an active state.
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasActiveState = true;
            }
        }
        return hasEnabledState && hasActiveState;
    }
}
