/*
 * Handles a click on the conch-ranking view in the game home list by redrawing it through the
 * adapter and then refreshing the holder's row. The adapter, binding, item and holder are captured
 * at construction. The mode value only decides the second argument of updateConchRanking: 0 passes
 * false and any other value passes true. Each click first null-checks all four captured values
 * through Intrinsics, which throws if one is null, and then calls updateConchRanking before
 * notifyItemChanged.
 */
package app.game.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.adapter.BaseBindingHolder;
import com.lib.model.entity.HomeDataEntity;
import com.module.game.adapter.GameHomeAdapter;

import app.game.binding.GameRankBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConchRankingClickListener implements View.OnClickListener {

    // Selects which of the captured click handlers runs
    public final int mode;
    public final GameHomeAdapter adapter;
    public final GameRankBaseBinding binding;
    public final HomeDataEntity item;
    public final BaseBindingHolder holder;

    public ConchRankingClickListener(GameHomeAdapter gameHomeAdapter, GameRankBaseBinding gameRankBaseBinding, HomeDataEntity homeDataEntity, BaseBindingHolder baseBindingHolder, int mode) {
        this.mode = mode;
        this.adapter = gameHomeAdapter;
        this.binding = gameRankBaseBinding;
        this.item = homeDataEntity;
        this.holder = baseBindingHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GameHomeAdapter gameHomeAdapter = this.adapter;
                GameRankBaseBinding gameRankBaseBinding = this.binding;
                HomeDataEntity homeDataEntity = this.item;
                RecyclerView.ViewHolder viewHolder = this.holder;
                // These checks run on every click and throw before any update if a captured value
                // is null.
                Intrinsics.checkNotNullParameter(gameHomeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gameRankBaseBinding, "$it");
                Intrinsics.checkNotNullParameter(homeDataEntity, "$item");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                gameHomeAdapter.updateConchRanking(gameRankBaseBinding, false, homeDataEntity.getConchRanking(), true);
                // The position is read at click time, so it follows the row if items moved after
                // binding.
                gameHomeAdapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
                return;
            default:
                GameHomeAdapter gameHomeAdapter2 = this.adapter;
                GameRankBaseBinding gameRankBaseBinding2 = this.binding;
                HomeDataEntity homeDataEntity2 = this.item;
                RecyclerView.ViewHolder viewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(gameHomeAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(gameRankBaseBinding2, "$it");
                Intrinsics.checkNotNullParameter(homeDataEntity2, "$item");
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                // Identical to mode 0 except that the second argument passed to updateConchRanking
                // is true.
                gameHomeAdapter2.updateConchRanking(gameRankBaseBinding2, true, homeDataEntity2.getConchRanking(), true);
                gameHomeAdapter2.notifyItemChanged(viewHolder2.getBindingAdapterPosition());
                return;
        }
    }
}
