/*
 * Builds backgrounds from plain numbers: create turns one set of shape values, with lengths in dp,
 * into a GradientDrawable, wraps it in an InsetDrawable when margins are set, and returns null
 * when nothing would be drawn. setViewBackground takes seven such sets, for the base, checked,
 * checkable, enabled, focused, pressed and selected states, each laid out like create's 29
 * parameters, followed by seven ready drawables, and hands them all to DrawablesHelper. Every
 * length goes through dp(), which uses the system display density, while colours, ratios and
 * gradient centres are used unscaled. The class keeps no state.
 */
package com.lib.core.binding.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorInt;

/**
 * Shape drawables built from plain values (sizes in dp), and the static entry point of
 * {@link DrawablesHelper#setViewBackground} for Java callers.
 */
public final class Drawables {

    /**
     * Private, and the class is final, so it serves only as a holder of static methods.
     */
    private Drawables() {
    }

    /**
     * Sets a background with one shape per view state; see {@link DrawablesHelper#setViewBackground}.
     */
    public static void setViewBackground(
            View view, int baseShape, @ColorInt Integer baseSolidColor,
            @ColorInt int baseStrokeColor, float baseStrokeWidth, float baseCornerRadius,
            float baseTopLeftRadius, float baseTopRightRadius, float baseBottomRightRadius,
            float baseBottomLeftRadius, float baseDashWidth, float baseDashGap,
            @ColorInt Integer baseGradientStartColor, @ColorInt Integer baseGradientCenterColor,
            @ColorInt Integer baseGradientEndColor, int baseGradientType,
            int baseGradientOrientation, Float baseGradientCenterX, Float baseGradientCenterY,
            float baseGradientRadius, float baseRingThickness, float baseRingRadius,
            float baseRingInnerRadiusRatio, float baseRingThicknessRatio, float baseWidth,
            float baseHeight, float baseMarginLeft, float baseMarginTop, float baseMarginRight,
            float baseMarginBottom, int checkedShape, @ColorInt Integer checkedSolidColor,
            @ColorInt int checkedStrokeColor, float checkedStrokeWidth, float checkedCornerRadius,
            float checkedTopLeftRadius, float checkedTopRightRadius,
            float checkedBottomRightRadius, float checkedBottomLeftRadius, float checkedDashWidth,
            float checkedDashGap, @ColorInt Integer checkedGradientStartColor,
            @ColorInt Integer checkedGradientCenterColor,
            @ColorInt Integer checkedGradientEndColor, int checkedGradientType,
            int checkedGradientOrientation, Float checkedGradientCenterX,
            Float checkedGradientCenterY, float checkedGradientRadius, float checkedRingThickness,
            float checkedRingRadius, float checkedRingInnerRadiusRatio,
            float checkedRingThicknessRatio, float checkedWidth, float checkedHeight,
            float checkedMarginLeft, float checkedMarginTop, float checkedMarginRight,
            float checkedMarginBottom, int checkableShape, @ColorInt Integer checkableSolidColor,
            @ColorInt int checkableStrokeColor, float checkableStrokeWidth,
            float checkableCornerRadius, float checkableTopLeftRadius,
            float checkableTopRightRadius, float checkableBottomRightRadius,
            float checkableBottomLeftRadius, float checkableDashWidth, float checkableDashGap,
            @ColorInt Integer checkableGradientStartColor,
            @ColorInt Integer checkableGradientCenterColor,
            @ColorInt Integer checkableGradientEndColor, int checkableGradientType,
            int checkableGradientOrientation, Float checkableGradientCenterX,
            Float checkableGradientCenterY, float checkableGradientRadius,
            float checkableRingThickness, float checkableRingRadius,
            float checkableRingInnerRadiusRatio, float checkableRingThicknessRatio,
            float checkableWidth, float checkableHeight, float checkableMarginLeft,
            float checkableMarginTop, float checkableMarginRight, float checkableMarginBottom,
            int enabledShape, @ColorInt Integer enabledSolidColor,
            @ColorInt int enabledStrokeColor, float enabledStrokeWidth, float enabledCornerRadius,
            float enabledTopLeftRadius, float enabledTopRightRadius,
            float enabledBottomRightRadius, float enabledBottomLeftRadius, float enabledDashWidth,
            float enabledDashGap, @ColorInt Integer enabledGradientStartColor,
            @ColorInt Integer enabledGradientCenterColor,
            @ColorInt Integer enabledGradientEndColor, int enabledGradientType,
            int enabledGradientOrientation, Float enabledGradientCenterX,
            Float enabledGradientCenterY, float enabledGradientRadius, float enabledRingThickness,
            float enabledRingRadius, float enabledRingInnerRadiusRatio,
            float enabledRingThicknessRatio, float enabledWidth, float enabledHeight,
            float enabledMarginLeft, float enabledMarginTop, float enabledMarginRight,
            float enabledMarginBottom, int focusedShape, @ColorInt Integer focusedSolidColor,
            @ColorInt int focusedStrokeColor, float focusedStrokeWidth, float focusedCornerRadius,
            float focusedTopLeftRadius, float focusedTopRightRadius,
            float focusedBottomRightRadius, float focusedBottomLeftRadius, float focusedDashWidth,
            float focusedDashGap, @ColorInt Integer focusedGradientStartColor,
            @ColorInt Integer focusedGradientCenterColor,
            @ColorInt Integer focusedGradientEndColor, int focusedGradientType,
            int focusedGradientOrientation, Float focusedGradientCenterX,
            Float focusedGradientCenterY, float focusedGradientRadius, float focusedRingThickness,
            float focusedRingRadius, float focusedRingInnerRadiusRatio,
            float focusedRingThicknessRatio, float focusedWidth, float focusedHeight,
            float focusedMarginLeft, float focusedMarginTop, float focusedMarginRight,
            float focusedMarginBottom, int pressedShape, @ColorInt Integer pressedSolidColor,
            @ColorInt int pressedStrokeColor, float pressedStrokeWidth, float pressedCornerRadius,
            float pressedTopLeftRadius, float pressedTopRightRadius,
            float pressedBottomRightRadius, float pressedBottomLeftRadius, float pressedDashWidth,
            float pressedDashGap, @ColorInt Integer pressedGradientStartColor,
            @ColorInt Integer pressedGradientCenterColor,
            @ColorInt Integer pressedGradientEndColor, int pressedGradientType,
            int pressedGradientOrientation, Float pressedGradientCenterX,
            Float pressedGradientCenterY, float pressedGradientRadius, float pressedRingThickness,
            float pressedRingRadius, float pressedRingInnerRadiusRatio,
            float pressedRingThicknessRatio, float pressedWidth, float pressedHeight,
            float pressedMarginLeft, float pressedMarginTop, float pressedMarginRight,
            float pressedMarginBottom, int selectedShape, @ColorInt Integer selectedSolidColor,
            @ColorInt int selectedStrokeColor, float selectedStrokeWidth,
            float selectedCornerRadius, float selectedTopLeftRadius, float selectedTopRightRadius,
            float selectedBottomRightRadius, float selectedBottomLeftRadius,
            float selectedDashWidth, float selectedDashGap,
            @ColorInt Integer selectedGradientStartColor,
            @ColorInt Integer selectedGradientCenterColor,
            @ColorInt Integer selectedGradientEndColor, int selectedGradientType,
            int selectedGradientOrientation, Float selectedGradientCenterX,
            Float selectedGradientCenterY, float selectedGradientRadius,
            float selectedRingThickness, float selectedRingRadius,
            float selectedRingInnerRadiusRatio, float selectedRingThicknessRatio,
            float selectedWidth, float selectedHeight, float selectedMarginLeft,
            float selectedMarginTop, float selectedMarginRight, float selectedMarginBottom,
            Drawable baseDrawable, Drawable checkedDrawable, Drawable checkableDrawable,
            Drawable enabledDrawable, Drawable focusedDrawable, Drawable pressedDrawable,
            Drawable selectedDrawable) {
        // Passes every argument straight through in declaration order; many neighbours share a
        // type (float or Integer), so a pair swapped here or in DrawablesHelper would still
        // compile and only show as a wrong background, which is why the two lists must be kept
        // aligned by name.
        DrawablesHelper.INSTANCE.setViewBackground(
                view, baseShape, baseSolidColor, baseStrokeColor, baseStrokeWidth,
                baseCornerRadius, baseTopLeftRadius, baseTopRightRadius, baseBottomRightRadius,
                baseBottomLeftRadius, baseDashWidth, baseDashGap, baseGradientStartColor,
                baseGradientCenterColor, baseGradientEndColor, baseGradientType,
                baseGradientOrientation, baseGradientCenterX, baseGradientCenterY,
                baseGradientRadius, baseRingThickness, baseRingRadius, baseRingInnerRadiusRatio,
                baseRingThicknessRatio, baseWidth, baseHeight, baseMarginLeft, baseMarginTop,
                baseMarginRight, baseMarginBottom, checkedShape, checkedSolidColor,
                checkedStrokeColor, checkedStrokeWidth, checkedCornerRadius, checkedTopLeftRadius,
                checkedTopRightRadius, checkedBottomRightRadius, checkedBottomLeftRadius,
                checkedDashWidth, checkedDashGap, checkedGradientStartColor,
                checkedGradientCenterColor, checkedGradientEndColor, checkedGradientType,
                checkedGradientOrientation, checkedGradientCenterX, checkedGradientCenterY,
                checkedGradientRadius, checkedRingThickness, checkedRingRadius,
                checkedRingInnerRadiusRatio, checkedRingThicknessRatio, checkedWidth,
                checkedHeight, checkedMarginLeft, checkedMarginTop, checkedMarginRight,
                checkedMarginBottom, checkableShape, checkableSolidColor, checkableStrokeColor,
                checkableStrokeWidth, checkableCornerRadius, checkableTopLeftRadius,
                checkableTopRightRadius, checkableBottomRightRadius, checkableBottomLeftRadius,
                checkableDashWidth, checkableDashGap, checkableGradientStartColor,
                checkableGradientCenterColor, checkableGradientEndColor, checkableGradientType,
                checkableGradientOrientation, checkableGradientCenterX, checkableGradientCenterY,
                checkableGradientRadius, checkableRingThickness, checkableRingRadius,
                checkableRingInnerRadiusRatio, checkableRingThicknessRatio, checkableWidth,
                checkableHeight, checkableMarginLeft, checkableMarginTop, checkableMarginRight,
                checkableMarginBottom, enabledShape, enabledSolidColor, enabledStrokeColor,
                enabledStrokeWidth, enabledCornerRadius, enabledTopLeftRadius,
                enabledTopRightRadius, enabledBottomRightRadius, enabledBottomLeftRadius,
                enabledDashWidth, enabledDashGap, enabledGradientStartColor,
                enabledGradientCenterColor, enabledGradientEndColor, enabledGradientType,
                enabledGradientOrientation, enabledGradientCenterX, enabledGradientCenterY,
                enabledGradientRadius, enabledRingThickness, enabledRingRadius,
                enabledRingInnerRadiusRatio, enabledRingThicknessRatio, enabledWidth,
                enabledHeight, enabledMarginLeft, enabledMarginTop, enabledMarginRight,
                enabledMarginBottom, focusedShape, focusedSolidColor, focusedStrokeColor,
                focusedStrokeWidth, focusedCornerRadius, focusedTopLeftRadius,
                focusedTopRightRadius, focusedBottomRightRadius, focusedBottomLeftRadius,
                focusedDashWidth, focusedDashGap, focusedGradientStartColor,
                focusedGradientCenterColor, focusedGradientEndColor, focusedGradientType,
                focusedGradientOrientation, focusedGradientCenterX, focusedGradientCenterY,
                focusedGradientRadius, focusedRingThickness, focusedRingRadius,
                focusedRingInnerRadiusRatio, focusedRingThicknessRatio, focusedWidth,
                focusedHeight, focusedMarginLeft, focusedMarginTop, focusedMarginRight,
                focusedMarginBottom, pressedShape, pressedSolidColor, pressedStrokeColor,
                pressedStrokeWidth, pressedCornerRadius, pressedTopLeftRadius,
                pressedTopRightRadius, pressedBottomRightRadius, pressedBottomLeftRadius,
                pressedDashWidth, pressedDashGap, pressedGradientStartColor,
                pressedGradientCenterColor, pressedGradientEndColor, pressedGradientType,
                pressedGradientOrientation, pressedGradientCenterX, pressedGradientCenterY,
                pressedGradientRadius, pressedRingThickness, pressedRingRadius,
                pressedRingInnerRadiusRatio, pressedRingThicknessRatio, pressedWidth,
                pressedHeight, pressedMarginLeft, pressedMarginTop, pressedMarginRight,
                pressedMarginBottom, selectedShape, selectedSolidColor, selectedStrokeColor,
                selectedStrokeWidth, selectedCornerRadius, selectedTopLeftRadius,
                selectedTopRightRadius, selectedBottomRightRadius, selectedBottomLeftRadius,
                selectedDashWidth, selectedDashGap, selectedGradientStartColor,
                selectedGradientCenterColor, selectedGradientEndColor, selectedGradientType,
                selectedGradientOrientation, selectedGradientCenterX, selectedGradientCenterY,
                selectedGradientRadius, selectedRingThickness, selectedRingRadius,
                selectedRingInnerRadiusRatio, selectedRingThicknessRatio, selectedWidth,
                selectedHeight, selectedMarginLeft, selectedMarginTop, selectedMarginRight,
                selectedMarginBottom, baseDrawable, checkedDrawable, checkableDrawable,
                enabledDrawable, focusedDrawable, pressedDrawable, selectedDrawable);
    }

    /**
     * A GradientDrawable with the given shape, fill, stroke, corners, gradient, ring and size,
     * inset by the margins. Null when it would draw nothing: no solid colour, no stroke and no
     * gradient colour.
     */
    public static Drawable create(
            int shape, @ColorInt Integer solidColor, @ColorInt int strokeColor, float strokeWidth,
            float cornerRadius, float topLeftRadius, float topRightRadius, float bottomRightRadius,
            float bottomLeftRadius, float dashWidth, float dashGap,
            @ColorInt Integer gradientStartColor, @ColorInt Integer gradientCenterColor,
            @ColorInt Integer gradientEndColor, int gradientType, int gradientOrientation,
            Float gradientCenterX, Float gradientCenterY, float gradientRadius,
            float ringThickness, float ringRadius, float ringInnerRadiusRatio, float ringThicknessRatio,
            float width, float height,
            float marginLeft, float marginTop, float marginRight, float marginBottom) {
        // Any one of the three gradient colours is enough to make a gradient; the missing ones
        // fall back to 0 further down.
        boolean hasGradient = gradientStartColor != null || gradientCenterColor != null || gradientEndColor != null;
        // Corners, size, dashes and margins alone never produce a drawable: with no fill colour, a
        // stroke width of 0 or less and no gradient colour the result is null, so callers must
        // handle null. A solidColor of 0 is not null and still yields a transparent drawable.
        if (solidColor == null && strokeWidth <= 0 && !hasGradient) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        // shape goes to setShape unchecked and should be a GradientDrawable shape constant such as
        // RECTANGLE or RING; the ring settings further down act only for RING.
        drawable.setShape(shape);
        // The null check separates no fill from colour 0; unboxing a null Integer here would
        // throw.
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        // strokeColor is a primitive, so it matters only when the width is positive; a width of 0
        // or less skips the stroke even if a colour was given. Width, dash and gap are all
        // converted from dp, and a dash width of 0 gives a solid line. Example at density 2:
        // strokeWidth 1, dashWidth 4 and dashGap 2 draw a 2 px line in 8 px dashes with 4 px gaps.
        if (strokeWidth > 0) {
            drawable.setStroke(dp(strokeWidth), strokeColor, dp(dashWidth), dp(dashGap));
        }
        // Any positive per-corner radius wins over cornerRadius, and corners left at 0 stay
        // square; for example topLeftRadius 8 with cornerRadius 12 rounds only the top-left
        // corner.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            float tl = dp(topLeftRadius), tr = dp(topRightRadius), br = dp(bottomRightRadius), bl = dp(bottomLeftRadius);
            // setCornerRadii takes an x and a y radius per corner, clockwise from top-left, hence
            // each value twice: at density 2, topLeft 8 and bottomRight 4 give
            // {16,16,0,0,8,8,0,0}.
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else if (cornerRadius > 0) {
            // Reached only when no per-corner radius is positive; one radius then rounds all four
            // corners.
            drawable.setCornerRadius(dp(cornerRadius));
        }
        if (hasGradient) {
            // Without a centre colour the gradient has two stops, and a missing start or end
            // becomes 0, fully transparent: with only gradientEndColor set, the fill fades from
            // transparent into that colour. A centre colour adds a middle stop, with the same
            // fallback for the ends.
            int[] colors = gradientCenterColor == null
                    ? new int[]{orZero(gradientStartColor), orZero(gradientEndColor)}
                    : new int[]{orZero(gradientStartColor), gradientCenterColor, orZero(gradientEndColor)};
            // setColors replaces any solid colour set above, so when both are given the gradient
            // is drawn and solidColor only counts in the null check at the top.
            drawable.setColors(colors);
            // Always applied when there is a gradient, so 0 (LINEAR_GRADIENT) is the value to pass
            // for a plain linear gradient.
            drawable.setGradientType(gradientType);
            GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
            // The orientation is an index into the enum's declaration order, 0 being TOP_BOTTOM
            // and 6 LEFT_RIGHT; a negative or too large index such as -1 keeps the drawable's
            // default direction instead of throwing.
            if (gradientOrientation >= 0 && gradientOrientation < orientations.length) {
                drawable.setOrientation(orientations[gradientOrientation]);
            }
            // Centres are fractions of the bounds, not dp; when only one axis is given the other
            // is set to 0.5, the middle, and with both null the drawable keeps its own centre.
            if (gradientCenterX != null || gradientCenterY != null) {
                drawable.setGradientCenter(gradientCenterX == null ? 0.5f : gradientCenterX,
                        gradientCenterY == null ? 0.5f : gradientCenterY);
            }
            // Converted from dp; a value of 0 or less leaves the drawable's radius untouched.
            if (gradientRadius > 0) {
                drawable.setGradientRadius(dp(gradientRadius));
            }
        }
        // The ring setters exist only from API 29 (Q), so on older devices all four ring values
        // are ignored and a RING keeps its defaults; for other shapes they are ignored on every
        // version.
        if (shape == GradientDrawable.RING && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ringThickness > 0) {
                drawable.setThickness(dp(ringThickness));
            }
            if (ringRadius > 0) {
                drawable.setInnerRadius(dp(ringRadius));
            }
            if (ringInnerRadiusRatio > 0) {
                // Both ratios are passed unscaled, unlike the thickness and inner radius above,
                // which go through dp().
                drawable.setInnerRadiusRatio(ringInnerRadiusRatio);
            }
            if (ringThicknessRatio > 0) {
                drawable.setThicknessRatio(ringThicknessRatio);
            }
        }
        if (width > 0 || height > 0) {
            // -1 tells setSize there is no intrinsic size on that axis; width 24 and height 0 at
            // density 2 give setSize(48, -1), so the height is left to the view.
            drawable.setSize(width > 0 ? dp(width) : -1, height > 0 ? dp(height) : -1);
        }
        // Only a positive margin triggers the inset; once one does, all four go through dp, so a
        // negative margin next to a positive one becomes a negative inset, while negative margins
        // alone are ignored.
        if (marginLeft > 0 || marginTop > 0 || marginRight > 0 || marginBottom > 0) {
            // The result is then an InsetDrawable wrapping the shape, so callers cannot count on
            // getting a GradientDrawable back.
            return new InsetDrawable(drawable, dp(marginLeft), dp(marginTop), dp(marginRight), dp(marginBottom));
        }
        return drawable;
    }

    /**
     * Turns a missing gradient end colour into 0, the fully transparent colour.
     */
    private static int orZero(Integer color) {
        return color == null ? 0 : color;
    }

    /**
     * Rounds to the nearest pixel with the system density rather than a Context's, so it needs no
     * context but ignores any per-context density; at density 2.75, 3 dp is 8.25 and becomes 8,
     * and 0.5 dp is 1.375 and becomes 1.
     */
    private static int dp(float value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
