/*
 * Adapter child-click listener that hands the adapter, clicked view and position to one of two
 * static GameDetailActivity handlers.
 */
package game.detail.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.module.game.page.detail.GameDetailActivity;

public final class GameDetailItemChildClickListener implements OnItemChildClickListener {
    /**
     * Fixed at construction, so a given instance always dispatches to the same handler.
     */
    public final int type;
    public final GameDetailActivity activity;

    public GameDetailItemChildClickListener(GameDetailActivity gameDetailActivity, int type) {
        this.type = type;
        this.activity = gameDetailActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Type 0 goes to the exclusive-reward handler; any other type, not only 1, goes to the
        // tag-item handler.
        switch(this.type) {
            case 0:
                GameDetailActivity.onExclusiveRewardClick(this.activity, baseQuickAdapter, view, position);
                return;
            default:
                GameDetailActivity.onTagItemClick(this.activity, baseQuickAdapter, view, position);
                return;
        }
    }
}
