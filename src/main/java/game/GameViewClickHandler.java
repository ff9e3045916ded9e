/*
 * Click listener whose index selects the target: 0 forwards the clicked view to
 * GameCpaListFragment.onEmptyViewClick, and any other value forwards it to
 * AboutOursActivity.onCheckVersionClick. Two preset instances cover both targets.
 */
package game;

import android.view.View;

import com.module.game.page.cpa.GameCpaListFragment;
import com.module.user.page.AboutOursActivity;

public final class GameViewClickHandler implements View.OnClickListener {
    public static final GameViewClickHandler gameCpaListClick = new GameViewClickHandler(0);
    public static final GameViewClickHandler aboutOursClick = new GameViewClickHandler(1);
    public final int index;

    public GameViewClickHandler(int index) {
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any index other than 0, not only 1, takes the AboutOursActivity path.
        if (index == 0) {
            GameCpaListFragment.onEmptyViewClick(view);
        } else {
            AboutOursActivity.onCheckVersionClick(view);
        }
    }
}
