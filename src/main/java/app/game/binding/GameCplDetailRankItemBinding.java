/*
 * Holds the views of one ranking activity row, a record list and a more button, plus three
 * bindable values for its activity, position and last-row flag. The constructor stores each view
 * once, the abstract setters are left to a concrete subclass, and the getters return the protected
 * fields those setters are meant to fill.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.model.game.ActivityList;

/**
 * Base of a ranking activity row of the game detail page (game_layout_cpl_detail_rank_item): the
 * activity's texts, its award record list and the "more" button under it.
 */
public abstract class GameCplDetailRankItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView btnMore;
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final View vDivider;

    /**
     * Each bindable field starts as null and is read back unchanged by its getter.
     */
    @Bindable
    protected ActivityList mActivityList;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Boolean mIsLast;

    /**
     * The local field count goes to ViewDataBinding, which sizes its observed-field tracking from
     * it.
     */
    public GameCplDetailRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName, TextView tvTime, TextView tvCount, TextView tvRank, TextView tvIntro,
            TextView btnMore, RecyclerView rvRecord, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
        this.tvRank = tvRank;
        this.tvIntro = tvIntro;
        this.btnMore = btnMore;
        this.rvRecord = rvRecord;
        this.vDivider = vDivider;
    }

    /**
     * Abstract, so storing the value and requesting a rebind belong to the subclass.
     */
    public abstract void setActivityList(@Nullable ActivityList activityList);

    public abstract void setPosition(@Nullable Integer position);

    /**
     * A boxed Boolean, so null stays distinct from false.
     */
    public abstract void setIsLast(@Nullable Boolean isLast);

    @Nullable
    public ActivityList getActivityList() {
        return mActivityList;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }
}
