/*
 * Handles a click on the user-ranking header in the game home list by rebinding it through
 * bindUserRanking and then refreshing the holder's row. All four captured values are null-checked
 * through Intrinsics before any work is done. Mode picks the flags passed to bindUserRanking.
 * Modes 0 and 1 pass fixed values for the second argument and true as the last. Mode 2 and the
 * default derive the second argument from the data and pass false as the last. Only the default
 * passes false as the third argument.
 */
package app.game.home;

import android.view.View;

import com.lib.core.adapter.BaseBindingHolder;
import com.lib.model.entity.HomeDataEntity;
import com.lib.model.entity.UserRankingData;
import com.module.game.adapter.GameHomeAdapter;

import app.game.binding.RankingHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UserRankingClickListener implements View.OnClickListener {

    // Selects which of the captured click handlers runs
    public final int mode;
    public final GameHomeAdapter adapter;
    public final RankingHeaderBinding binding;
    public final HomeDataEntity item;
    public final BaseBindingHolder holder;

    public UserRankingClickListener(GameHomeAdapter gameHomeAdapter, RankingHeaderBinding rankingHeaderBinding, HomeDataEntity homeDataEntity, BaseBindingHolder baseBindingHolder, int mode) {
        this.mode = mode;
        this.adapter = gameHomeAdapter;
        this.binding = rankingHeaderBinding;
        this.item = homeDataEntity;
        this.holder = baseBindingHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GameHomeAdapter gameHomeAdapter = this.adapter;
                RankingHeaderBinding rankingHeaderBinding = this.binding;
                HomeDataEntity homeDataEntity = this.item;
                BaseBindingHolder baseBindingHolder = this.holder;
                // Any null captured value throws here, before the header is rebound.
                Intrinsics.checkNotNullParameter(gameHomeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rankingHeaderBinding, "$it");
                Intrinsics.checkNotNullParameter(homeDataEntity, "$item");
                Intrinsics.checkNotNullParameter(baseBindingHolder, "$holder");
                // Mode 0 passes false, true, then true as the final argument.
                gameHomeAdapter.bindUserRanking(rankingHeaderBinding, false, true, homeDataEntity.getUserRanking(), true);
                // The position is read at click time, so the refresh targets the row's current
                // place in the adapter.
                gameHomeAdapter.notifyItemChanged(baseBindingHolder.getBindingAdapterPosition());
                return;
            case 1:
                GameHomeAdapter gameHomeAdapter2 = this.adapter;
                RankingHeaderBinding rankingHeaderBinding2 = this.binding;
                HomeDataEntity homeDataEntity2 = this.item;
                BaseBindingHolder baseBindingHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(gameHomeAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(rankingHeaderBinding2, "$it");
                Intrinsics.checkNotNullParameter(homeDataEntity2, "$item");
                Intrinsics.checkNotNullParameter(baseBindingHolder2, "$holder");
                // Differs from mode 0 only in passing true as the second argument.
                gameHomeAdapter2.bindUserRanking(rankingHeaderBinding2, true, true, homeDataEntity2.getUserRanking(), true);
                gameHomeAdapter2.notifyItemChanged(baseBindingHolder2.getBindingAdapterPosition());
                return;
            case 2:
                GameHomeAdapter gameHomeAdapter3 = this.adapter;
                RankingHeaderBinding rankingHeaderBinding3 = this.binding;
                HomeDataEntity homeDataEntity3 = this.item;
                BaseBindingHolder baseBindingHolder3 = this.holder;
                Intrinsics.checkNotNullParameter(gameHomeAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(rankingHeaderBinding3, "$it");
                Intrinsics.checkNotNullParameter(homeDataEntity3, "$item");
                Intrinsics.checkNotNullParameter(baseBindingHolder3, "$holder");
                UserRankingData userRanking = homeDataEntity3.getUserRanking();
                // The second argument is true when there is no user ranking or when
                // getWasCurrent() is true, and false only for an existing ranking that is not
                // current; the short-circuit || keeps getWasCurrent from being called on null.
                gameHomeAdapter3.bindUserRanking(rankingHeaderBinding3, userRanking == null || userRanking.getWasCurrent(), true, homeDataEntity3.getUserRanking(), false);
                gameHomeAdapter3.notifyItemChanged(baseBindingHolder3.getBindingAdapterPosition());
                return;
            // Covers mode 3 and any other value not listed above.
            default:
                GameHomeAdapter gameHomeAdapter4 = this.adapter;
                RankingHeaderBinding rankingHeaderBinding4 = this.binding;
                HomeDataEntity homeDataEntity4 = this.item;
                BaseBindingHolder baseBindingHolder4 = this.holder;
                Intrinsics.checkNotNullParameter(gameHomeAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(rankingHeaderBinding4, "$it");
                Intrinsics.checkNotNullParameter(homeDataEntity4, "$item");
                Intrinsics.checkNotNullParameter(baseBindingHolder4, "$holder");
                UserRankingData userRanking2 = homeDataEntity4.getUserRanking();
                // Same derivation as mode 2, but the third argument is false.
                gameHomeAdapter4.bindUserRanking(rankingHeaderBinding4, userRanking2 == null || userRanking2.getWasCurrent(), false, homeDataEntity4.getUserRanking(), false);
                gameHomeAdapter4.notifyItemChanged(baseBindingHolder4.getBindingAdapterPosition());
                return;
        }
    }
}
