/*
 * Moves a TabLayout indicator between two tabs by easing its left and right edges on different
 * curves, so the indicator stretches while it slides. Only the horizontal bounds change; top and
 * bottom stay where they were.
 */
package app.ui.tab;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import animation.Interpolation;

public class IndicatorInterpolator extends com.google.android.material.tabs.a_2 {

    @Override
    public void b(TabLayout tabLayout, View startTitle, View endTitle, float offset, @NonNull Drawable indicator) {
        RectF startIndicator = a(tabLayout, startTitle);
        RectF endIndicator = a(tabLayout, endTitle);

        float scaleLeft;
        float scaleRight;
        // The leading edge uses the sine curve, which starts fast, and the trailing edge uses
        // easeInOut, which starts slow. At offset 0.5, sine gives about 0.707 and easeInOut about
        // 0.293.
        if (startIndicator.left < endIndicator.left) {
            scaleLeft = easeInOut(offset);
            scaleRight = (float) Math.sin(Math.PI * offset / 2);
        } else {
            scaleLeft = (float) Math.sin(Math.PI * offset / 2);
            scaleRight = easeInOut(offset);
        }

        // The (int) casts drop the fractional part of each edge before interpolation.
        int newLeft = Interpolation.lerp((int) startIndicator.left, (int) endIndicator.left, scaleLeft);
        int newRight = Interpolation.lerp((int) startIndicator.right, (int) endIndicator.right, scaleRight);

        indicator.setBounds(newLeft, indicator.getBounds().top,
                newRight, indicator.getBounds().bottom);
    }

    /**
     * Maps t from 0 to 1 onto 0 to 1 as 1 − cos(πt/2), rising slowly at first and then faster.
     */
    public static float easeInOut(@FloatRange(from = 0, to = 1)float t) {
        return (float) (1 - Math.cos(Math.PI * t / 2));
    }
}
