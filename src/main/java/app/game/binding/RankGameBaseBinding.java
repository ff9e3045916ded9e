/*
 * Holds view references and three RankingAvg variables for the average-income ranking section. A
 * subclass supplies the three abstract setters, and each getter returns the field its setter
 * fills. The constructor only copies references, so which layout view lands in which field depends
 * entirely on the argument order the subclass uses.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.widgets.imageview.RoundImageView;
import com.lib.model.game.RankingAvg;

/**
 * Base of the average-income ranking section of the home page (game_layout_home_rank_avg): the
 * three podium cards (first, second, third place) and the list of the places after them.
 */
public abstract class RankGameBaseBinding extends ViewDataBinding {
    /**
     * Seven kinds of view come as One, Two and Three triples, one view per place: the profit
     * layout, content background, mark, number image, tag row, game icon and name text. clRankTop,
     * ivRankHeader, rvRankGame, tvRankRefreshTime and viewBackground are single views.
     */
    @NonNull
    public final ConstraintLayout layoutProfitOne;
    @NonNull
    public final ConstraintLayout layoutProfitTwo;
    @NonNull
    public final ConstraintLayout clRankTop;
    @NonNull
    public final ConstraintLayout layoutProfitThree;
    @NonNull
    public final ImageView ivRankContentBgOne;
    @NonNull
    public final ImageView ivRankContentBgThree;
    @NonNull
    public final ImageView ivRankContentBgTwo;
    @NonNull
    public final ImageView ivRankHeader;
    @NonNull
    public final ImageView ivRankMarkOne;
    @NonNull
    public final ImageView ivRankMarkThree;
    @NonNull
    public final ImageView ivRankMarkTwo;
    @NonNull
    public final ImageView ivRankNoOne;
    @NonNull
    public final ImageView ivRankNoThree;
    @NonNull
    public final ImageView ivRankNoTwo;
    @NonNull
    public final LinearLayoutCompat llTagRankOne;
    @NonNull
    public final LinearLayoutCompat llTagRankThree;
    @NonNull
    public final LinearLayoutCompat llTagRankTwo;
    @NonNull
    public final RoundImageView ivGameOne;
    @NonNull
    public final RoundImageView ivGameTwo;
    @NonNull
    public final RoundImageView ivGameThree;
    @NonNull
    public final RecyclerView rvRankGame;
    @NonNull
    public final TextView tvAdnameOne;
    @NonNull
    public final TextView tvAdnameTwo;
    @NonNull
    public final TextView tvAdnameThree;
    @NonNull
    public final TextView tvRankRefreshTime;
    @NonNull
    public final View viewBackground;

    /** First place. */
    @Bindable
    protected RankingAvg rankingAvgOne;
    /** Second place. */
    @Bindable
    protected RankingAvg rankingAvgTwo;
    /** Third place. */
    @Bindable
    protected RankingAvg rankingAvgThree;

    /**
     * Parameters are grouped by view type, and within a type the order is not always One, Two,
     * Three. Content backgrounds, marks, number images and tag rows go One, Three, Two, and
     * clRankTop sits between layoutProfitTwo and layoutProfitThree. A subclass must match this
     * exact order, or views end up in the wrong fields.
     */
    public RankGameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutProfitOne, ConstraintLayout layoutProfitTwo, ConstraintLayout clRankTop,
            ConstraintLayout layoutProfitThree, ImageView ivRankContentBgOne, ImageView ivRankContentBgThree,
            ImageView ivRankContentBgTwo, ImageView ivRankHeader, ImageView ivRankMarkOne,
            ImageView ivRankMarkThree, ImageView ivRankMarkTwo, ImageView ivRankNoOne, ImageView ivRankNoThree,
            ImageView ivRankNoTwo, LinearLayoutCompat llTagRankOne, LinearLayoutCompat llTagRankThree,
            LinearLayoutCompat llTagRankTwo, RoundImageView ivGameOne, RoundImageView ivGameTwo,
            RoundImageView ivGameThree, RecyclerView rvRankGame, TextView tvAdnameOne, TextView tvAdnameTwo,
            TextView tvAdnameThree, TextView tvRankRefreshTime, View viewBackground) {
        // _localFieldCount tells the base how many observable fields the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProfitOne = layoutProfitOne;
        this.layoutProfitTwo = layoutProfitTwo;
        this.clRankTop = clRankTop;
        this.layoutProfitThree = layoutProfitThree;
        this.ivRankContentBgOne = ivRankContentBgOne;
        this.ivRankContentBgThree = ivRankContentBgThree;
        this.ivRankContentBgTwo = ivRankContentBgTwo;
        this.ivRankHeader = ivRankHeader;
        this.ivRankMarkOne = ivRankMarkOne;
        this.ivRankMarkThree = ivRankMarkThree;
        this.ivRankMarkTwo = ivRankMarkTwo;
        this.ivRankNoOne = ivRankNoOne;
        this.ivRankNoThree = ivRankNoThree;
        this.ivRankNoTwo = ivRankNoTwo;
        this.llTagRankOne = llTagRankOne;
        this.llTagRankThree = llTagRankThree;
        this.llTagRankTwo = llTagRankTwo;
        this.ivGameOne = ivGameOne;
        this.ivGameTwo = ivGameTwo;
        this.ivGameThree = ivGameThree;
        this.rvRankGame = rvRankGame;
        this.tvAdnameOne = tvAdnameOne;
        this.tvAdnameTwo = tvAdnameTwo;
        this.tvAdnameThree = tvAdnameThree;
        this.tvRankRefreshTime = tvRankRefreshTime;
        this.viewBackground = viewBackground;
    }

    /**
     * The first-place setter and getter are named without the One suffix that their field
     * rankingAvgOne carries.
     */
    public abstract void setRankingAvg(@Nullable RankingAvg rankingAvg);

    public abstract void setRankingAvgTwo(@Nullable RankingAvg rankingAvgTwo);

    public abstract void setRankingAvgThree(@Nullable RankingAvg rankingAvgThree);

    /**
     * Each getter returns its field as stored, which is null until the matching setter has run.
     */
    @Nullable
    public RankingAvg getRankingAvg() {
        return rankingAvgOne;
    }

    @Nullable
    public RankingAvg getRankingAvgTwo() {
        return rankingAvgTwo;
    }

    @Nullable
    public RankingAvg getRankingAvgThree() {
        return rankingAvgThree;
    }
}
