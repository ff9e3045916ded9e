/*
 * Binds one ActivityList row from three variables: the activity, its position and whether it is
 * the last row. Each setter, reachable through setVariable, stores its value, sets its own dirty
 * bit, notifies its id and requests a rebind. executeBindings snapshots and clears mDirtyFlags
 * under the lock. It redoes the activity texts and visibilities when 0x1 or a full invalidation is
 * pending, and the divider when 0x4 or a full invalidation is pending. No observable fields are
 * registered, so only the setters trigger rebinding.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.model.game.ActivityList;
import com.module.game.R;

/**
 * Binds an ActivityList row: name, deadline, participant count, the user's rank (shown only when
 * it lies within the ranked count), the intro, the "more"/"collapse" button (shown only for more
 * than three award records) and the divider, hidden on the last row.
 */
public class GameLayoutCplDetailRankItemBinding extends GameCplDetailRankItemBinding {

    /**
     * rvRecord has no binding expression, so it is located by its id and placed in slot 7 instead
     * of being found through a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecord, 7);
    }

    // dirty flags: 0x1 activityList, 0x2 position, 0x4 isLast, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public GameLayoutCplDetailRankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound views at 1 to 6 and 8, rvRecord (id only) at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GameLayoutCplDetailRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, and the views are passed in the base class's
        // constructor order, including rvRecord from slot 7.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (View) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each bound view's tag is cleared once mapBindings has read it.
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvCount.setTag(null);
        this.tvRank.setTag(null);
        this.tvIntro.setTag(null);
        this.btnMore.setTag(null);
        this.vDivider.setTag(null);
        // Storing this binding on the root under the dataBinding id lets lookups on the root view
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with only 0x8 set, and both masks in executeBindings (0x9 and 0xc) include 0x8,
        // so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout's variables use the app-wide ids item (28), position (37) and isEnd (25).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setActivityList((ActivityList) variable);
        } else if (37 == variableId) {
            // The cast accepts null, but any non-Integer value throws ClassCastException here.
            setPosition((Integer) variable);
        } else if (25 == variableId) {
            setIsLast((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityList(@Nullable ActivityList activityList) {
        this.mActivityList = activityList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setIsLast(@Nullable Boolean isLast) {
        this.mIsLast = isLast;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a setter running during the pass
            // sets a fresh bit and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityList activityList = mActivityList;
        Boolean isLast = mIsLast;
        String name = null;
        String deadline = null;
        String count = null;
        String rank = null;
        String intro = null;
        String moreText = null;
        boolean showRank = false;
        boolean showMore = false;
        // Mask 0x9 is activityList (0x1) or a full invalidation (0x8). With a null activityList
        // every text stays null and both visibility flags stay false, so the row's texts are
        // cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (activityList != null) {
                name = activityList.getAname();
                // The deadline, count and rank strings are resource formats filled with etime,
                // pcount and userrank respectively.
                deadline = tvTime.getResources().getString(R.string.game_activity_deadline, activityList.getEtime());
                count = tvCount.getResources().getString(R.string.game_welfare_all_count, activityList.getPcount());
                rank = tvRank.getResources().getString(R.string.game_activity_my_rank, activityList.getUserrank());
                intro = activityList.getIntro();
                showRank = activityList.showRank();
                // The button only matters when there are more than three records: "more" while
                // they are folded to three, "collapse" while all are shown.
                showMore = activityList.getAwardrecord() != null && activityList.getAwardrecord().size() > 3;
                // For example, five records with getShowMore true pass true for visibility and
                // label the button txt_more; two records pass false whatever the label.
                moreText = btnMore.getResources().getString(activityList.getShowMore() ? R.string.txt_more : R.string.txt_collapse);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvTime, deadline);
            TextViewBindingAdapter.setText(this.tvCount, count);
            TextViewBindingAdapter.setText(this.tvRank, rank);
            ViewAdapter.isVisible(this.tvRank, showRank);
            TextViewBindingAdapter.setText(this.tvIntro, intro);
            TextViewBindingAdapter.setText(this.btnMore, moreText);
            ViewAdapter.isVisible(this.btnMore, showMore);
        }
        // Mask 0xc is isLast (0x4) or a full invalidation (0x8). safeUnbox turns a null isLast
        // into false, so an unset value passes true for the divider's visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            // The divider separates rows, so the last row has none.
            ViewAdapter.isVisible(this.vDivider, !safeUnbox(isLast));
        }
    }
}
