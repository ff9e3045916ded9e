/*
 * Binds a RankingAvg and a header string to a ranking row. The ranking supplies the game icon, the
 * name, and a per-capita profit text built from its description; the header goes to a separate
 * label. Each setter marks its own dirty bit, so executeBindings redraws only the views tied to
 * the values that changed. The name view's middle setting is applied once, on a full rebind.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.core.binding.viewadapter.textview.ViewAdapter;
import com.lib.core.widgets.imageview.RoundImageView;
import com.lib.model.game.RankingAvg;
import com.module.game.R;

public class RankingAvgItemBinding extends RankingItemBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 and 6 are found by id. Slots 1 to 4 come from layout binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTag, 5);
        sViewsWithIds.put(R.id.llRankDes, 6);
    }

    // dirty flags: 0x1 rankingAvg, 0x2 headerTitle, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public RankingAvgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: root 0, tagged views 1 to 4 and id-mapped views 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RankingAvgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The views are passed in the parameter order of the inherited constructor, so the slot
        // numbers do not follow a simple sequence.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (LinearLayoutCompat) bindings[5], (RoundImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These four views are found through their binding tags, so the tags are cleared once
        // mapped.
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvValue.setTag(null);
        this.tvLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them atomically, so an update that arrives
        // during the pass leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RankingAvg rankingAvg = mRankingAvg;
        String headerTitle = mHeaderTitle;
        String rankingAvgAdname = null;
        String rankingAvgGameicon = null;
        String rankingAvgDesc = null;
        String txtProfitPerCapita = null;
        int gameDefault = 0;

        // The mask 0x5 is the ranking bit plus invalidate-all. For example, after setHeaderTitle
        // alone the bits are 0x2, this block is skipped, and the icon is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // The same placeholder serves both while the icon loads and when loading fails.
            gameDefault = R.drawable.game_default;
            if (rankingAvg != null) {
                rankingAvgGameicon = rankingAvg.getGameIcon();
                rankingAvgDesc = rankingAvg.getDesc();
                rankingAvgAdname = rankingAvg.getAdname();
            }
            // The description is passed into a string resource, so tvValue always shows the
            // resource's surrounding text, even when the description is null.
            txtProfitPerCapita = this.tvValue.getResources().getString(R.string.txt_profit_per_capita, rankingAvgDesc);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewAdapter.loadPath(this.ivAvatar, rankingAvgGameicon, gameDefault, gameDefault, 0, false, false);
            TextViewBindingAdapter.setText(this.tvName, rankingAvgAdname);
            TextViewBindingAdapter.setText(this.tvValue, txtProfitPerCapita);
        }
        // This fixed setting depends on no variable, so only a full rebind (0x4) applies it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.setMiddle(this.tvName, true);
        }
        // The mask 0x6 is the header bit plus invalidate-all, so a header change touches only
        // tvLabel.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, headerTitle);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all bits, since a full rebind covers both values and the fixed
            // setting.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 selects the ranking and id 37 the header, the same ids the setters announce. Other
        // ids return false.
        if (28 == variableId) {
            setRankingAvg((RankingAvg) variable);
        } else if (37 == variableId) {
            setHeaderTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRankingAvg(@Nullable RankingAvg RankingAvg) {
        this.mRankingAvg = RankingAvg;
        synchronized (this) {
            // The ranking bit is OR-ed in, so a pending header bit or invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setHeaderTitle(@Nullable String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized (this) {
            // Only the header bit is added, so the next pass updates the label alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here needs a field-change rebind.
        return false;
    }
}
