/*
 * Forwards view clicks to one of two static GameDetailActivity handlers, passing the activity and
 * clicked view; the constructor's type picks the handler.
 */
package game.detail.listeners;

import android.view.View;

import com.module.game.page.detail.GameDetailActivity;

public final class GameDetailClickListener implements View.OnClickListener {
    public final int type;
    public final GameDetailActivity activity;

    public GameDetailClickListener(GameDetailActivity gameDetailActivity, int type) {
        this.type = type;
        this.activity = gameDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 runs the confirm handler; every other value, including negatives, runs the
        // download handler.
        switch(this.type) {
            case 0:
                GameDetailActivity.onConfirmClick(this.activity, view);
                return;
            default:
                GameDetailActivity.onDownloadClick(this.activity, view);
                return;
        }
    }
}
