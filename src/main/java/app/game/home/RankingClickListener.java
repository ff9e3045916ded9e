/*
 * Opens the game detail page for a captured ranking entry, passing its ad id as a string to
 * PageUtils.gameDetail. Both branches of the mode switch do the same thing, so mode has no effect
 * on the result, and a null ranking makes the click do nothing.
 */
package app.game.home;

import android.view.View;

import com.lib.model.game.RankingAvg;
import com.module.base.arouter.PageUtils;
import com.module.game.adapter.GameHomeAdapter;

public final class RankingClickListener implements View.OnClickListener {

    // Selects which of the captured click handlers runs
    public final int mode;
    public final RankingAvg ranking;

    public RankingClickListener(RankingAvg rankingAvg, int mode) {
        this.mode = mode;
        this.ranking = rankingAvg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RankingAvg rankingAvg = this.ranking;
                if (rankingAvg != null) {
                    // String.valueOf converts whatever getAdid returns into the string form the
                    // detail route takes.
                    PageUtils.INSTANCE.gameDetail(String.valueOf(rankingAvg.getAdid()));
                    return;
                }
                return;
            default:
                RankingAvg rankingAvg2 = this.ranking;
                if (rankingAvg2 != null) {
                    PageUtils.INSTANCE.gameDetail(String.valueOf(rankingAvg2.getAdid()));
                    return;
                }
                return;
        }
    }
}
