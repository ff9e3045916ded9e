/*
 * Observer that routes updates to static GameDetailActivity handlers; the constructor's type code
 * picks both the handler and the cast.
 */
package game.detail.listeners;

import androidx.lifecycle.Observer;

import com.lib.model.game.GameDownBean;
import com.module.game.page.detail.GameDetailActivity;

import java.util.List;

public final class GameDetailObserver implements Observer {
    public final int type;
    public final GameDetailActivity activity;

    public GameDetailObserver(GameDetailActivity gameDetailActivity, int type) {
        this.type = type;
        this.activity = gameDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Codes 0 and 1 expect Strings (game id, description), and 2 and 3 expect Lists of
        // recharge and welfare tasks. Any other code treats the value as a GameDownBean, so the
        // code must match the observed source or the cast throws.
        switch(this.type) {
            case 0:
                GameDetailActivity.onGameIdChanged(this.activity, (String) obj);
                return;
            case 1:
                GameDetailActivity.onDescriptionChanged(this.activity, (String) obj);
                return;
            case 2:
                GameDetailActivity.onRechargeTasksChanged(this.activity, (List) obj);
                return;
            case 3:
                GameDetailActivity.onWelfareTasksChanged(this.activity, (List) obj);
                return;
            default:
                GameDetailActivity.handleDownBean(this.activity, (GameDownBean) obj);
                return;
        }
    }
}
