/*
 * Routes AppBarLayout offset changes to a static onAppBarOffsetChanged handler on either a
 * GameDetailActivity or a HomeFragment. Which of the two is chosen depends on the type tag set by
 * whichever constructor built the listener.
 */
package game.detail.listeners;

import com.google.android.material.appbar.AppBarLayout;
import com.module.game.page.detail.GameDetailActivity;
import com.module.game.page.home.HomeFragment;

public final class GameDetailAppBarListener implements AppBarLayout.c_2 {
    /**
     * 0 when built from a GameDetailActivity and 1 when built from a HomeFragment; only 0 selects
     * the activity branch.
     */
    public final int type;
    public final Object target;

    public GameDetailAppBarListener(GameDetailActivity gameDetailActivity) {
        this.type = 0;
        this.target = gameDetailActivity;
    }

    public GameDetailAppBarListener(HomeFragment homeFragment) {
        this.type = 1;
        this.target = homeFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.c_2
    public final void a(AppBarLayout appBarLayout, int offset) {
        switch(this.type) {
            case 0:
                GameDetailActivity.onAppBarOffsetChanged((GameDetailActivity) this.target, appBarLayout, offset);
                return;
            default:
                // The cast holds because only the HomeFragment constructor stores a type other
                // than 0.
                HomeFragment.onAppBarOffsetChanged((HomeFragment) this.target, appBarLayout, offset);
                return;
        }
    }
}
