/*
 * Same start and end pattern as BottomAppBarAnimationListener, except that the end step sets U to
 * null instead of P. Both listeners increment the same b0 field of the bar, so it rises once for
 * every animation started under either listener.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * 【动画监听】
 * 动画开始时为BottomAppBar的动画计数b0加1，动画结束时调用BottomAppBar.t并清空其U。
 */
public class BottomAppBarFabAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarFabAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    /**
     * @param animator Animator
     * 动画开始时触发。
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.bottomAppBar.b0++;
    }

    /**
     * @param animator Animator
     * @see BottomAppBarFabAnimationListener#onAnimationStart(Animator)
     * 动画结束时触发。
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // The end step runs whether the animation finished or was cancelled, and t is called
        // before U is cleared.
        BottomAppBar bottomAppBar = this.bottomAppBar;
        BottomAppBar.t(bottomAppBar);
        bottomAppBar.U = null;
    }
}
