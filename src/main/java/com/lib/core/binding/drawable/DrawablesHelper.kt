/*
 * Builds a view background from up to seven drawables, one per state: base, checked, checkable,
 * enabled, focused, pressed and selected. For each state, setViewBackground takes the ready
 * drawable if one is given. Otherwise it asks Drawables.create to build one from that state's
 * shape, color, stroke, corner, dash, gradient, ring, size and margin values. When only the base
 * drawable exists, it is set on the view directly. Otherwise every drawable is registered on a
 * ProxyDrawable under its Android state attribute, with the base or the view's earlier background
 * as the fallback entry. The shared tmpPadding buffer keeps the view's padding across the
 * background swap in the cases that need it.
 */
package com.lib.core.binding.drawable

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt

object DrawablesHelper {
    const val INVALID = 0

    /**
     * Scratch buffer of four ints in left, top, right, bottom order, shared by every
     * setViewBackground call. Its contents mean something only between the save and the restore
     * inside one call, so two calls must not interleave on it.
     */
    val tmpPadding = IntArray(4)

    /**
     * Takes seven groups of 29 values, one group per state, in the order base, checked, checkable,
     * enabled, focused, pressed, selected. Seven optional ready-made drawables follow in the same
     * state order, making 210 parameters after the view. A non-null ready drawable is used as it
     * is, and its group's values are ignored. Otherwise the group goes to Drawables.create, and a
     * null result means that state gets no entry. When no state yields a drawable, the method
     * returns without touching the view.
     */
    fun setViewBackground(
        view: View,
        baseShape: Int,
        @ColorInt baseSolidColor: Int?,
        @ColorInt baseStrokeColor: Int,
        baseStrokeWidth: Float,
        baseCornerRadius: Float,
        baseTopLeftRadius: Float,
        baseTopRightRadius: Float,
        baseBottomRightRadius: Float,
        baseBottomLeftRadius: Float,
        baseDashWidth: Float,
        baseDashGap: Float,
        @ColorInt baseGradientStartColor: Int?,
        @ColorInt baseGradientCenterColor: Int?,
        @ColorInt baseGradientEndColor: Int?,
        baseGradientType: Int,
        baseGradientOrientation: Int,
        baseGradientCenterX: Float?,
        baseGradientCenterY: Float?,
        baseGradientRadius: Float,
        baseRingThickness: Float,
        baseRingRadius: Float,
        baseRingInnerRadiusRatio: Float,
        baseRingThicknessRatio: Float,
        baseWidth: Float,
        baseHeight: Float,
        baseMarginLeft: Float,
        baseMarginTop: Float,
        baseMarginRight: Float,
        baseMarginBottom: Float,
        checkedShape: Int,
        @ColorInt checkedSolidColor: Int?,
        @ColorInt checkedStrokeColor: Int,
        checkedStrokeWidth: Float,
        checkedCornerRadius: Float,
        checkedTopLeftRadius: Float,
        checkedTopRightRadius: Float,
        checkedBottomRightRadius: Float,
        checkedBottomLeftRadius: Float,
        checkedDashWidth: Float,
        checkedDashGap: Float,
        @ColorInt checkedGradientStartColor: Int?,
        @ColorInt checkedGradientCenterColor: Int?,
        @ColorInt checkedGradientEndColor: Int?,
        checkedGradientType: Int,
        checkedGradientOrientation: Int,
        checkedGradientCenterX: Float?,
        checkedGradientCenterY: Float?,
        checkedGradientRadius: Float,
        checkedRingThickness: Float,
        checkedRingRadius: Float,
        checkedRingInnerRadiusRatio: Float,
        checkedRingThicknessRatio: Float,
        checkedWidth: Float,
        checkedHeight: Float,
        checkedMarginLeft: Float,
        checkedMarginTop: Float,
        checkedMarginRight: Float,
        checkedMarginBottom: Float,
        checkableShape: Int,
        @ColorInt checkableSolidColor: Int?,
        @ColorInt checkableStrokeColor: Int,
        checkableStrokeWidth: Float,
        checkableCornerRadius: Float,
        checkableTopLeftRadius: Float,
        checkableTopRightRadius: Float,
        checkableBottomRightRadius: Float,
        checkableBottomLeftRadius: Float,
        checkableDashWidth: Float,
        checkableDashGap: Float,
        @ColorInt checkableGradientStartColor: Int?,
        @ColorInt checkableGradientCenterColor: Int?,
        @ColorInt checkableGradientEndColor: Int?,
        checkableGradientType: Int,
        checkableGradientOrientation: Int,
        checkableGradientCenterX: Float?,
        checkableGradientCenterY: Float?,
        checkableGradientRadius: Float,
        checkableRingThickness: Float,
        checkableRingRadius: Float,
        checkableRingInnerRadiusRatio: Float,
        checkableRingThicknessRatio: Float,
        checkableWidth: Float,
        checkableHeight: Float,
        checkableMarginLeft: Float,
        checkableMarginTop: Float,
        checkableMarginRight: Float,
        checkableMarginBottom: Float,
        enabledShape: Int,
        @ColorInt enabledSolidColor: Int?,
        @ColorInt enabledStrokeColor: Int,
        enabledStrokeWidth: Float,
        enabledCornerRadius: Float,
        enabledTopLeftRadius: Float,
        enabledTopRightRadius: Float,
        enabledBottomRightRadius: Float,
        enabledBottomLeftRadius: Float,
        enabledDashWidth: Float,
        enabledDashGap: Float,
        @ColorInt enabledGradientStartColor: Int?,
        @ColorInt enabledGradientCenterColor: Int?,
        @ColorInt enabledGradientEndColor: Int?,
        enabledGradientType: Int,
        enabledGradientOrientation: Int,
        enabledGradientCenterX: Float?,
        enabledGradientCenterY: Float?,
        enabledGradientRadius: Float,
        enabledRingThickness: Float,
        enabledRingRadius: Float,
        enabledRingInnerRadiusRatio: Float,
        enabledRingThicknessRatio: Float,
        enabledWidth: Float,
        enabledHeight: Float,
        enabledMarginLeft: Float,
        enabledMarginTop: Float,
        enabledMarginRight: Float,
        enabledMarginBottom: Float,
        focusedShape: Int,
        @ColorInt focusedSolidColor: Int?,
        @ColorInt focusedStrokeColor: Int,
        focusedStrokeWidth: Float,
        focusedCornerRadius: Float,
        focusedTopLeftRadius: Float,
        focusedTopRightRadius: Float,
        focusedBottomRightRadius: Float,
        focusedBottomLeftRadius: Float,
        focusedDashWidth: Float,
        focusedDashGap: Float,
        @ColorInt focusedGradientStartColor: Int?,
        @ColorInt focusedGradientCenterColor: Int?,
        @ColorInt focusedGradientEndColor: Int?,
        focusedGradientType: Int,
        focusedGradientOrientation: Int,
        focusedGradientCenterX: Float?,
        focusedGradientCenterY: Float?,
        focusedGradientRadius: Float,
        focusedRingThickness: Float,
        focusedRingRadius: Float,
        focusedRingInnerRadiusRatio: Float,
        focusedRingThicknessRatio: Float,
        focusedWidth: Float,
        focusedHeight: Float,
        focusedMarginLeft: Float,
        focusedMarginTop: Float,
        focusedMarginRight: Float,
        focusedMarginBottom: Float,
        pressedShape: Int,
        @ColorInt pressedSolidColor: Int?,
        @ColorInt pressedStrokeColor: Int,
        pressedStrokeWidth: Float,
        pressedCornerRadius: Float,
        pressedTopLeftRadius: Float,
        pressedTopRightRadius: Float,
        pressedBottomRightRadius: Float,
        pressedBottomLeftRadius: Float,
        pressedDashWidth: Float,
        pressedDashGap: Float,
        @ColorInt pressedGradientStartColor: Int?,
        @ColorInt pressedGradientCenterColor: Int?,
        @ColorInt pressedGradientEndColor: Int?,
        pressedGradientType: Int,
        pressedGradientOrientation: Int,
        pressedGradientCenterX: Float?,
        pressedGradientCenterY: Float?,
        pressedGradientRadius: Float,
        pressedRingThickness: Float,
        pressedRingRadius: Float,
        pressedRingInnerRadiusRatio: Float,
        pressedRingThicknessRatio: Float,
        pressedWidth: Float,
        pressedHeight: Float,
        pressedMarginLeft: Float,
        pressedMarginTop: Float,
        pressedMarginRight: Float,
        pressedMarginBottom: Float,
        selectedShape: Int,
        @ColorInt selectedSolidColor: Int?,
        @ColorInt selectedStrokeColor: Int,
        selectedStrokeWidth: Float,
        selectedCornerRadius: Float,
        selectedTopLeftRadius: Float,
        selectedTopRightRadius: Float,
        selectedBottomRightRadius: Float,
        selectedBottomLeftRadius: Float,
        selectedDashWidth: Float,
        selectedDashGap: Float,
        @ColorInt selectedGradientStartColor: Int?,
        @ColorInt selectedGradientCenterColor: Int?,
        @ColorInt selectedGradientEndColor: Int?,
        selectedGradientType: Int,
        selectedGradientOrientation: Int,
        selectedGradientCenterX: Float?,
        selectedGradientCenterY: Float?,
        selectedGradientRadius: Float,
        selectedRingThickness: Float,
        selectedRingRadius: Float,
        selectedRingInnerRadiusRatio: Float,
        selectedRingThicknessRatio: Float,
        selectedWidth: Float,
        selectedHeight: Float,
        selectedMarginLeft: Float,
        selectedMarginTop: Float,
        selectedMarginRight: Float,
        selectedMarginBottom: Float,
        baseDrawable: Drawable?,
        checkedDrawable: Drawable?,
        checkableDrawable: Drawable?,
        enabledDrawable: Drawable?,
        focusedDrawable: Drawable?,
        pressedDrawable: Drawable?,
        selectedDrawable: Drawable?
    ) {
        // The parameter is shadowed by a local of the same name. A supplied drawable wins, and
        // only when it is null are the base values passed to Drawables.create, in the same
        // 29-argument order that every state uses.
        val baseDrawable = baseDrawable ?: Drawables.create(
            baseShape,
            baseSolidColor,
            baseStrokeColor,
            baseStrokeWidth,
            baseCornerRadius,
            baseTopLeftRadius,
            baseTopRightRadius,
            baseBottomRightRadius,
            baseBottomLeftRadius,
            baseDashWidth,
            baseDashGap,
            baseGradientStartColor,
            baseGradientCenterColor,
            baseGradientEndColor,
            baseGradientType,
            baseGradientOrientation,
            baseGradientCenterX,
            baseGradientCenterY,
            baseGradientRadius,
            baseRingThickness,
            baseRingRadius,
            baseRingInnerRadiusRatio,
            baseRingThicknessRatio,
            baseWidth,
            baseHeight,
            baseMarginLeft,
            baseMarginTop,
            baseMarginRight,
            baseMarginBottom
        )

        // Records whether any state produced a drawable; it starts true only when the base one
        // exists, and each later non-null state sets it.
        var hasBackground = baseDrawable != null
        // Counts the states that produced a drawable, base included. Whether this count ends at
        // exactly 1 later decides both the padding handling and whether the proxy wrapper can be
        // skipped.
        var stateCount = if (baseDrawable != null) 1 else 0

        // Checked drawable, chosen the same way as base: the supplied one if non-null, otherwise
        // one built from the checked group.
        val checkedDrawable = checkedDrawable ?: Drawables.create(
            checkedShape,
            checkedSolidColor,
            checkedStrokeColor,
            checkedStrokeWidth,
            checkedCornerRadius,
            checkedTopLeftRadius,
            checkedTopRightRadius,
            checkedBottomRightRadius,
            checkedBottomLeftRadius,
            checkedDashWidth,
            checkedDashGap,
            checkedGradientStartColor,
            checkedGradientCenterColor,
            checkedGradientEndColor,
            checkedGradientType,
            checkedGradientOrientation,
            checkedGradientCenterX,
            checkedGradientCenterY,
            checkedGradientRadius,
            checkedRingThickness,
            checkedRingRadius,
            checkedRingInnerRadiusRatio,
            checkedRingThicknessRatio,
            checkedWidth,
            checkedHeight,
            checkedMarginLeft,
            checkedMarginTop,
            checkedMarginRight,
            checkedMarginBottom
        )
        // Each non-null state drawable adds one to stateCount and marks that a background exists.
        // The same block follows every state below, so the flags never depend on which state came
        // first.
        if (checkedDrawable != null) {
            stateCount++
            hasBackground = true
        }
        // Checkable drawable: the supplied one first, otherwise one built from the checkable
        // values.
        val checkableDrawable = checkableDrawable ?: Drawables.create(
            checkableShape,
            checkableSolidColor,
            checkableStrokeColor,
            checkableStrokeWidth,
            checkableCornerRadius,
            checkableTopLeftRadius,
            checkableTopRightRadius,
            checkableBottomRightRadius,
            checkableBottomLeftRadius,
            checkableDashWidth,
            checkableDashGap,
            checkableGradientStartColor,
            checkableGradientCenterColor,
            checkableGradientEndColor,
            checkableGradientType,
            checkableGradientOrientation,
            checkableGradientCenterX,
            checkableGradientCenterY,
            checkableGradientRadius,
            checkableRingThickness,
            checkableRingRadius,
            checkableRingInnerRadiusRatio,
            checkableRingThicknessRatio,
            checkableWidth,
            checkableHeight,
            checkableMarginLeft,
            checkableMarginTop,
            checkableMarginRight,
            checkableMarginBottom
        )
        if (checkableDrawable != null) {
            stateCount++
            hasBackground = true
        }
        // Enabled is built here, fourth in parameter order, but it is registered on the proxy
        // after the pressed and selected entries.
        val enabledDrawable = enabledDrawable ?: Drawables.create(
            enabledShape,
            enabledSolidColor,
            enabledStrokeColor,
            enabledStrokeWidth,
            enabledCornerRadius,
            enabledTopLeftRadius,
            enabledTopRightRadius,
            enabledBottomRightRadius,
            enabledBottomLeftRadius,
            enabledDashWidth,
            enabledDashGap,
            enabledGradientStartColor,
            enabledGradientCenterColor,
            enabledGradientEndColor,
            enabledGradientType,
            enabledGradientOrientation,
            enabledGradientCenterX,
            enabledGradientCenterY,
            enabledGradientRadius,
            enabledRingThickness,
            enabledRingRadius,
            enabledRingInnerRadiusRatio,
            enabledRingThicknessRatio,
            enabledWidth,
            enabledHeight,
            enabledMarginLeft,
            enabledMarginTop,
            enabledMarginRight,
            enabledMarginBottom
        )
        if (enabledDrawable != null) {
            stateCount++
            hasBackground = true
        }
        // Focused drawable: the supplied one, or one built from the focused group.
        val focusedDrawable = focusedDrawable ?: Drawables.create(
            focusedShape,
            focusedSolidColor,
            focusedStrokeColor,
            focusedStrokeWidth,
            focusedCornerRadius,
            focusedTopLeftRadius,
            focusedTopRightRadius,
            focusedBottomRightRadius,
            focusedBottomLeftRadius,
            focusedDashWidth,
            focusedDashGap,
            focusedGradientStartColor,
            focusedGradientCenterColor,
            focusedGradientEndColor,
            focusedGradientType,
            focusedGradientOrientation,
            focusedGradientCenterX,
            focusedGradientCenterY,
            focusedGradientRadius,
            focusedRingThickness,
            focusedRingRadius,
            focusedRingInnerRadiusRatio,
            focusedRingThicknessRatio,
            focusedWidth,
            focusedHeight,
            focusedMarginLeft,
            focusedMarginTop,
            focusedMarginRight,
            focusedMarginBottom
        )
        if (focusedDrawable != null) {
            stateCount++
            hasBackground = true
        }
        // Pressed drawable: the supplied one, or one built from the pressed group.
        val pressedDrawable = pressedDrawable ?: Drawables.create(
            pressedShape,
            pressedSolidColor,
            pressedStrokeColor,
            pressedStrokeWidth,
            pressedCornerRadius,
            pressedTopLeftRadius,
            pressedTopRightRadius,
            pressedBottomRightRadius,
            pressedBottomLeftRadius,
            pressedDashWidth,
            pressedDashGap,
            pressedGradientStartColor,
            pressedGradientCenterColor,
            pressedGradientEndColor,
            pressedGradientType,
            pressedGradientOrientation,
            pressedGradientCenterX,
            pressedGradientCenterY,
            pressedGradientRadius,
            pressedRingThickness,
            pressedRingRadius,
            pressedRingInnerRadiusRatio,
            pressedRingThicknessRatio,
            pressedWidth,
            pressedHeight,
            pressedMarginLeft,
            pressedMarginTop,
            pressedMarginRight,
            pressedMarginBottom
        )
        if (pressedDrawable != null) {
            stateCount++
            hasBackground = true
        }
        // Selected drawable, the last of the seven; after its block, stateCount can hold any value
        // from 0 to 7.
        val selectedDrawable = selectedDrawable ?: Drawables.create(
            selectedShape,
            selectedSolidColor,
            selectedStrokeColor,
            selectedStrokeWidth,
            selectedCornerRadius,
            selectedTopLeftRadius,
            selectedTopRightRadius,
            selectedBottomRightRadius,
            selectedBottomLeftRadius,
            selectedDashWidth,
            selectedDashGap,
            selectedGradientStartColor,
            selectedGradientCenterColor,
            selectedGradientEndColor,
            selectedGradientType,
            selectedGradientOrientation,
            selectedGradientCenterX,
            selectedGradientCenterY,
            selectedGradientRadius,
            selectedRingThickness,
            selectedRingRadius,
            selectedRingInnerRadiusRatio,
            selectedRingThicknessRatio,
            selectedWidth,
            selectedHeight,
            selectedMarginLeft,
            selectedMarginTop,
            selectedMarginRight,
            selectedMarginBottom
        )
        if (selectedDrawable != null) {
            stateCount++
            hasBackground = true
        }
        // No state produced a drawable, so the view keeps its current background and padding
        // unchanged.
        if (!hasBackground) {
            return
        }
        // Padding is saved and restored in two cases: there is no base drawable, or exactly one
        // state produced a drawable. Example: base plus pressed gives stateCount 2 with a base
        // present, so this is false and the padding is not restored. Pressed alone gives
        // stateCount 1, so it is true. Base alone also gives 1, so it is true.
        val callSetPadding: Boolean = baseDrawable == null || stateCount == 1
        // Reads the current padding before the background changes, because assigning a background
        // on an Android View can replace its padding with the drawable's own.
        if (callSetPadding) {
            tmpPadding[0] = view.paddingLeft
            tmpPadding[1] = view.paddingTop
            tmpPadding[2] = view.paddingRight
            tmpPadding[3] = view.paddingBottom
        }
        // Only the base drawable exists, so it is set directly with no state wrapper. If
        // stateCount is 1 but the single drawable belongs to another state, the else branch runs
        // instead: that state still gets a proxy, with the old background as its fallback.
        if (stateCount == 1 && baseDrawable != null) {
            view.background = baseDrawable
        } else {
            // A new proxy is built on each call, so a later call replaces the earlier state
            // entries rather than adding to them. Only the fallback can carry over, through
            // originDrawable below.
            val proxyDrawable = ProxyDrawable()
            // Entries are registered in this order: checked, checkable, focused, pressed,
            // selected, enabled, then the fallback. Each entry carries a single Android state
            // attribute.
            if (checkedDrawable != null) {
                proxyDrawable.addState(
                    intArrayOf(android.R.attr.state_checked),
                    checkedDrawable
                )
            }
            if (checkableDrawable != null) {
                proxyDrawable.addState(
                    intArrayOf(android.R.attr.state_checkable),
                    checkableDrawable
                )
            }
            if (focusedDrawable != null) {
                proxyDrawable.addState(
                    intArrayOf(android.R.attr.state_focused),
                    focusedDrawable
                )
            }
            if (pressedDrawable != null) {
                proxyDrawable.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    pressedDrawable
                )
            }
            if (selectedDrawable != null) {
                proxyDrawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    selectedDrawable
                )
            }
            // Enabled is registered after every other specific state, directly before the
            // fallback.
            if (enabledDrawable != null) {
                proxyDrawable.addState(
                    intArrayOf(android.R.attr.state_enabled),
                    enabledDrawable
                )
            }
            // The fallback entry uses a state set holding 0 and is added last, after every
            // specific state.
            if (baseDrawable != null) {
                proxyDrawable.addState(intArrayOf(0), baseDrawable)
            } else {
                // With no base drawable, the view's existing background becomes the fallback. If
                // the view has no background, the proxy gets no fallback entry.
                val defaultDrawable = view.background
                if (defaultDrawable != null) {
                    // A background left by an earlier call of this method is a ProxyDrawable. Its
                    // originDrawable is taken instead of the proxy itself, so repeated calls do
                    // not wrap a proxy inside another proxy.
                    val originDrawable = if (defaultDrawable is ProxyDrawable) {
                        defaultDrawable.originDrawable
                    } else {
                        defaultDrawable
                    }
                    proxyDrawable.addState(intArrayOf(0), originDrawable)
                }
            }
            // Assigning the proxy is the step that can change the view's padding, which is why the
            // restore below follows it.
            view.background = proxyDrawable
        }
        // Runs only when the padding was saved above, so the buffer read here always holds values
        // from this same call.
        if (callSetPadding) {
            view.setPadding(
                tmpPadding[0],
                tmpPadding[1],
                tmpPadding[2],
                tmpPadding[3]
            )
        }
    }

    fun getDrawable(config: DrawConfig) {
    }
}
