/*
 * Serves as both the item-click and the item-child-click listener for an adapter. Each event is
 * forwarded with its adapter, view and position to a separate static GameDetailActivity handler.
 */
package game.detail.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.module.game.page.detail.GameDetailActivity;

public final class GameDetailItemListener implements OnItemClickListener, OnItemChildClickListener {
    public final GameDetailActivity activity;

    public GameDetailItemListener(GameDetailActivity gameDetailActivity, int type) {
        this.activity = gameDetailActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        GameDetailActivity.onRechargeTagItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // This is the whole-item callback. Child-view clicks arrive in onItemChildClick above and
        // go to the recharge-tag handler instead.
        GameDetailActivity.onAwardItemChildClick(this.activity, baseQuickAdapter, view, position);
    }
}
