/*
 * Fills a top-three ranking header from three RankingAvg values, one per podium slot. Each setter
 * stores its value, sets its own dirty bit (0x1, 0x2 or 0x4), notifies its property id and
 * requests a rebind; invalidateAll sets 0x8, which stands for every slot. executeBindings takes
 * and clears the flags under the lock, then recomputes and applies only the slots whose own bit or
 * 0x8 is set, so changing one slot leaves the other two slots' views untouched.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

public class RankGameBinding extends RankGameBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with IDs take slots 13 to 29 of the bindings array; slots 0 to 12 hold the root
        // and the views the layout tags for bound expressions, which mapBindings finds by those
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBackground, 13);
        sViewsWithIds.put(R.id.ivRankHeader, 14);
        sViewsWithIds.put(R.id.tvRankRefreshTime, 15);
        sViewsWithIds.put(R.id.clRankTop, 16);
        sViewsWithIds.put(R.id.ivRankContentBgTwo, 17);
        sViewsWithIds.put(R.id.ivRankNoTwo, 18);
        sViewsWithIds.put(R.id.llTagRankTwo, 19);
        sViewsWithIds.put(R.id.ivRankMarkTwo, 20);
        sViewsWithIds.put(R.id.ivRankContentBgOne, 21);
        sViewsWithIds.put(R.id.ivRankNoOne, 22);
        sViewsWithIds.put(R.id.llTagRankOne, 23);
        sViewsWithIds.put(R.id.ivRankMarkOne, 24);
        sViewsWithIds.put(R.id.ivRankContentBgThree, 25);
        sViewsWithIds.put(R.id.ivRankNoThree, 26);
        sViewsWithIds.put(R.id.llTagRankThree, 27);
        sViewsWithIds.put(R.id.ivRankMarkThree, 28);
        sViewsWithIds.put(R.id.rvRankGame, 29);
    }
    // views
    @NonNull
    public final android.widget.TextView tvProfitTwo;
    @NonNull
    public final android.widget.TextView tvProfitThree;
    @NonNull
    public final android.widget.TextView tvProfitOne;

    public RankGameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is the array size, covering slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RankGameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the order RankGameBaseBinding's constructor
        // declares, so a slot whose view type differs in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.lib.core.widgets.imageview.RoundImageView) bindings[8]
            , (com.lib.core.widgets.imageview.RoundImageView) bindings[12]
            , (com.lib.core.widgets.imageview.RoundImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Bound views were located through their tags; each tag is reset to null once the view is
        // held in a field.
        this.layoutProfitOne.setTag(null);
        this.layoutProfitTwo.setTag(null);
        this.layoutProfitThree.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The three profit text views are declared in this class, so they are read straight from
        // slots 11, 3 and 7 instead of going through the base constructor, and their tags are
        // cleared like the other bound views.
        this.tvProfitTwo = (android.widget.TextView) bindings[11];
        this.tvProfitTwo.setTag(null);
        this.tvProfitThree = (android.widget.TextView) bindings[3];
        this.tvProfitThree.setTag(null);
        this.tvProfitOne = (android.widget.TextView) bindings[7];
        this.tvProfitOne.setTag(null);
        this.ivGameOne.setTag(null);
        this.ivGameTwo.setTag(null);
        this.ivGameThree.setTag(null);
        this.tvAdnameOne.setTag(null);
        this.tvAdnameTwo.setTag(null);
        this.tvAdnameThree.setTag(null);
        // Registers this binding on the root under the dataBinding key, then invalidateAll
        // schedules the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with 0x8 alone; every slot mask below includes 0x8, so this one
            // bit refreshes all three slots and also the middle setting on the name views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28, 63 and 49 select slots one, two and three; the value is cast to RankingAvg, and
        // any other id changes nothing and returns false.
        if (28 == variableId) {
            setRankingAvg((com.lib.model.game.RankingAvg) variable);
        }
        else if (63 == variableId) {
            setRankingAvgTwo((com.lib.model.game.RankingAvg) variable);
        }
        else if (49 == variableId) {
            setRankingAvgThree((com.lib.model.game.RankingAvg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingAvg(@Nullable com.lib.model.game.RankingAvg RankingAvg) {
        // The field is written before the dirty bit is set, because executeBindings reads the
        // field once it sees the bit.
        this.rankingAvgOne = RankingAvg;
        synchronized(this) {
            // ORs in 0x1 under the lock so bits set by other setters before the next rebind are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property id 28, the same id setVariable maps to this setter.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setRankingAvgTwo(@Nullable com.lib.model.game.RankingAvg RankingAvg) {
        // Same order of steps as setRankingAvg, with bit 0x2 and property id 63.
        this.rankingAvgTwo = RankingAvg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setRankingAvgThree(@Nullable com.lib.model.game.RankingAvg RankingAvg) {
        // Same order of steps as setRankingAvg, with bit 0x4 and property id 49.
        this.rankingAvgThree = RankingAvg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // bind leaves its bit in the field for the next rebind rather than having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rankingAvgOne
        com.lib.model.game.RankingAvg rankingAvgOne = this.rankingAvgOne;
        // rankingAvgTwo
        com.lib.model.game.RankingAvg rankingAvgTwo = this.rankingAvgTwo;
        // rankingAvgThree
        com.lib.model.game.RankingAvg rankingAvgThree = this.rankingAvgThree;

        // Each slot's values start as false or null and are applied only under the same mask that
        // computes them, so these defaults reach the views only as the values for a null
        // RankingAvg.
        boolean rankingAvgOneNotNull = false;
        java.lang.String rankingAvgOneAdname = null;
        java.lang.String rankingAvgOneDesc = null;
        java.lang.String rankingAvgOneGameIcon = null;
        java.lang.CharSequence tvProfitOneAndroidStringTxtProfitPerCapitaRankingAvgDesc = null;
        boolean rankingAvgTwoNotNull = false;
        java.lang.String rankingAvgTwoAdname = null;
        java.lang.String rankingAvgTwoDesc = null;
        java.lang.String rankingAvgTwoGameIcon = null;
        java.lang.CharSequence tvProfitTwoAndroidStringTxtProfitPerCapitaRankingAvgTwoDesc = null;
        boolean rankingAvgThreeNotNull = false;
        java.lang.String rankingAvgThreeAdname = null;
        java.lang.String rankingAvgThreeDesc = null;
        java.lang.String rankingAvgThreeGameIcon = null;
        java.lang.CharSequence tvProfitThreeAndroidStringTxtProfitPerCapitaRankingAvgThreeDesc = null;
        int gameDefault = 0;

        // Mask 0x9 is slot one's bit 0x1 plus the full-refresh bit 0x8; for example flags 0x2
        // after setRankingAvgTwo give 0x2 & 0x9 = 0, so slot one is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null RankingAvg the name, description and icon stay null, and the profit
            // string is still formatted, with a null description argument.
            if (rankingAvgOne != null) {
                // read rankingAvgOne.getAdname()
                rankingAvgOneAdname = rankingAvgOne.getAdname();
                // read rankingAvgOne.getDesc()
                rankingAvgOneDesc = rankingAvgOne.getDesc();
                // read rankingAvgOne.getGameIcon()
                rankingAvgOneGameIcon = rankingAvgOne.getGameIcon();
            }
            // read rankingAvgOne != null
            rankingAvgOneNotNull = rankingAvgOne != null;
            // read @string/txt_profit_per_capita
            tvProfitOneAndroidStringTxtProfitPerCapitaRankingAvgDesc = tvProfitOne.getResources().getString(R.string.txt_profit_per_capita, rankingAvgOneDesc);
        }
        // Slot two uses mask 0xa, its own bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // read rankingAvgTwo != null
            rankingAvgTwoNotNull = rankingAvgTwo != null;
            if (rankingAvgTwo != null) {
                // read rankingAvgTwo.getAdname()
                rankingAvgTwoAdname = rankingAvgTwo.getAdname();
                // read rankingAvgTwo.getGameIcon()
                rankingAvgTwoGameIcon = rankingAvgTwo.getGameIcon();
                // read rankingAvgTwo.getDesc()
                rankingAvgTwoDesc = rankingAvgTwo.getDesc();
            }
            // read @string/txt_profit_per_capita
            tvProfitTwoAndroidStringTxtProfitPerCapitaRankingAvgTwoDesc = tvProfitTwo.getResources().getString(R.string.txt_profit_per_capita, rankingAvgTwoDesc);
        }
        // Slot three uses mask 0xc, its own bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if (rankingAvgThree != null) {
                // read rankingAvgThree.getDesc()
                rankingAvgThreeDesc = rankingAvgThree.getDesc();
                // read rankingAvgThree.getGameIcon()
                rankingAvgThreeGameIcon = rankingAvgThree.getGameIcon();
                // read rankingAvgThree.getAdname()
                rankingAvgThreeAdname = rankingAvgThree.getAdname();
            }
            // read rankingAvgThree != null
            rankingAvgThreeNotNull = rankingAvgThree != null;
            // read @string/txt_profit_per_capita
            tvProfitThreeAndroidStringTxtProfitPerCapitaRankingAvgThreeDesc = tvProfitThree.getResources().getString(R.string.txt_profit_per_capita, rankingAvgThreeDesc);
        }
        // 0xf covers every bit and contains each slot mask, so the placeholder id is set whenever
        // a slot block below uses it.
        if ((dirtyFlags & 0xfL) != 0) {
            // read @drawable/game_default
            gameDefault = R.drawable.game_default;
        }
        // Views are written only after all reads, under the same masks as the read blocks, so a
        // slot's views change only when its own bit or 0x8 was set.
        if ((dirtyFlags & 0x9L) != 0) {
            // The slot's layout receives the presence flag, so a null RankingAvg passes false for
            // that slot.
            com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.layoutProfitOne, rankingAvgOneNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitOne, tvProfitOneAndroidStringTxtProfitPerCapitaRankingAvgDesc);
                    // The icon path is loaded with game_default passed as both drawable arguments;
                    // the remaining arguments are fixed at 0, false and false.
                    com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.ivGameOne, rankingAvgOneGameIcon, gameDefault, gameDefault, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdnameOne, rankingAvgOneAdname);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.layoutProfitTwo, rankingAvgTwoNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitTwo, tvProfitTwoAndroidStringTxtProfitPerCapitaRankingAvgTwoDesc);
                    com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.ivGameTwo, rankingAvgTwoGameIcon, gameDefault, gameDefault, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdnameTwo, rankingAvgTwoAdname);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.layoutProfitThree, rankingAvgThreeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitThree, tvProfitThreeAndroidStringTxtProfitPerCapitaRankingAvgThreeDesc);
                    com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.ivGameThree, rankingAvgThreeGameIcon, gameDefault, gameDefault, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdnameThree, rankingAvgThreeAdname);
        }
        // Only the full-refresh bit 0x8 applies the middle setting to the three name views;
        // setter-driven updates of a single slot leave it as the last full bind set it.
        if ((dirtyFlags & 0x8L) != 0) {
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tvAdnameOne, true);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tvAdnameTwo, true);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tvAdnameThree, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingAvgOne
        flag 1 (0x2L): rankingAvgTwo
        flag 2 (0x4L): rankingAvgThree
        flag 3 (0x8L): null
    flag mapping end*/
}
