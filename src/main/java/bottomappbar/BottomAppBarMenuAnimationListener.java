/*
 * Listener that, when a menu animation ends without being cancelled, swaps in a pending menu and
 * then moves the ActionMenuView horizontally through BottomAppBarTranslateRunnable. A nonzero c0
 * on the bar is treated as a menu resource to inflate, and it is reset to 0 before inflation so
 * the same menu is not loaded twice. The translation is posted to the view when the menu changed
 * and run at once otherwise.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Menu;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * 【菜单动画监听】
 * 动画未被取消时，在动画结束后加载待切换的菜单，并平移ActionMenuView。
 */
public class BottomAppBarMenuAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int translationOffset;
    public final boolean animate;
    /**
     * Set by onAnimationCancel; Android still calls onAnimationEnd after a cancel, so this flag is
     * what stops the end work.
     */
    public boolean cancelled;

    public BottomAppBarMenuAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int translationOffset, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.translationOffset = translationOffset;
        this.animate = animate;
    }

    /**
     * @param animator Animator
     * 动画取消时触发。
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    /**
     * @param animator Animator
     * 动画结束时触发。
     * 有待加载的菜单时先重新加载菜单，再通过post延后平移；否则直接平移。
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int menuResId = bottomAppBar.c0;
            // Captured before c0 is reset, because the choice between posting and running below
            // needs the original value.
            boolean menuChanged = menuResId != 0;
            if (menuResId != 0) {
                bottomAppBar.c0 = 0;
                Menu menu = bottomAppBar.getMenu();
                // The old items are cleared first, otherwise inflateMenu would add the new items
                // to the existing ones.
                menu.clear();
                bottomAppBar.inflateMenu(menuResId);
            }
            final BottomAppBar bottomAppBar2 = this.bottomAppBar;
            final ActionMenuView actionMenuView = this.actionMenuView;
            final int offset = this.translationOffset;
            final boolean animateMenu = this.animate;
            final Runnable runnable = new BottomAppBarTranslateRunnable(bottomAppBar2, actionMenuView, offset, animateMenu);
            if (menuChanged) {
                // Posting runs the translation on a later pass of the view's message queue, after
                // this inflation has returned; with no menu change it runs immediately.
                actionMenuView.post(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
