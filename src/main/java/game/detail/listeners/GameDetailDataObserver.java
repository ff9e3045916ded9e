/*
 * Observer that forwards each emitted value to a static GameDetailActivity handler. The type code
 * given at construction fixes both the handler and the cast applied to the value.
 */
package game.detail.listeners;

import android.os.Message;

import androidx.lifecycle.Observer;

import com.lib.model.game.GameDetailConfig;
import com.module.game.page.detail.GameDetailActivity;

import java.util.List;

public final class GameDetailDataObserver implements Observer {
    public final GameDetailActivity activity;
    public final int type;

    public GameDetailDataObserver(GameDetailActivity gameDetailActivity, int type) {
        this.type = type;
        this.activity = gameDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Codes 0 to 3 select config, high-game list, rank list and personal tasks. Any other code
        // treats the value as a Message, so the code must match what the observed source emits, or
        // the cast throws ClassCastException.
        switch(type) {
            case 0:
                GameDetailActivity.onConfigChanged(this.activity, (GameDetailConfig) obj);
                return;
            case 1:
                GameDetailActivity.onHighGameListChanged(this.activity, (List) obj);
                return;
            case 2:
                GameDetailActivity.onRankListChanged(this.activity, (List) obj);
                return;
            case 3:
                GameDetailActivity.onPersonalTasksChanged(this.activity, (List) obj);
                return;
            default:
                GameDetailActivity.onHandlerMessage(this.activity, (Message) obj);
                return;
        }
    }
}
