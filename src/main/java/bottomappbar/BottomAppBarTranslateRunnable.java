/*
 * Sets a menu view's horizontal translation to the value BottomAppBar.w returns for that view, an
 * offset and an animate flag. Being a Runnable lets the step be posted to the view or run
 * directly.
 */
package bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * 按BottomAppBar.w计算出的偏移量水平平移ActionMenuView。
 */
public class BottomAppBarTranslateRunnable implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;

    public BottomAppBarTranslateRunnable(BottomAppBar bottomAppBar, ActionMenuView menuView, int offset, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override // java.lang.Runnable
    public void run() {
        ActionMenuView actionMenuView = this.menuView;
        // w is evaluated when run executes, not at construction, so a posted runnable uses the
        // bar's state at that later time.
        actionMenuView.setTranslationX(this.bottomAppBar.w(actionMenuView, this.offset, this.animate));
    }
}
