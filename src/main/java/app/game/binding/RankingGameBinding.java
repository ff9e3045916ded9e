/*
 * Binds a three-slot ranking header to three UserRankingItem values: item, selfItem and topItem.
 * Each setter stores its item, sets its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits, and for each flagged item it shows or hides the matching layout,
 * loads the avatar with default_photo as placeholder and error image, and sets two texts from
 * nickname and desc. The invalidate bit is part of every mask, so invalidateAll refreshes all
 * three slots together. No observable fields are registered, so only the setters and invalidateAll
 * trigger updates.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankingGameBinding extends RankingHeaderBinding  {

    /**
     * Slots 13 to 34 of the 35-slot bindings array are views found by id here. Slots 0 to 12 are
     * the bound views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.module.game.R.id.viewBackground, 13);
        sViewIds.put(com.module.game.R.id.ivRankHeader, 14);
        sViewIds.put(com.module.game.R.id.tvRankLast, 15);
        sViewIds.put(com.module.game.R.id.tvRankCurrent, 16);
        sViewIds.put(com.module.game.R.id.tvRankRefreshTime, 17);
        sViewIds.put(com.module.game.R.id.tabRankWeeklyDaily, 18);
        sViewIds.put(com.module.game.R.id.tvTabDaily, 19);
        sViewIds.put(com.module.game.R.id.tvTabWeekly, 20);
        sViewIds.put(com.module.game.R.id.clRankTop, 21);
        sViewIds.put(com.module.game.R.id.ivRankContentBgTwo, 22);
        sViewIds.put(com.module.game.R.id.ivRankNoTwo, 23);
        sViewIds.put(com.module.game.R.id.ivRankRewardDesTwo, 24);
        sViewIds.put(com.module.game.R.id.ivRankMarkTwo, 25);
        sViewIds.put(com.module.game.R.id.ivRankContentBgOne, 26);
        sViewIds.put(com.module.game.R.id.ivRankNoOne, 27);
        sViewIds.put(com.module.game.R.id.ivRankRewardDesOne, 28);
        sViewIds.put(com.module.game.R.id.ivRankMarkOne, 29);
        sViewIds.put(com.module.game.R.id.ivRankContentBgThree, 30);
        sViewIds.put(com.module.game.R.id.ivRankNoThree, 31);
        sViewIds.put(com.module.game.R.id.ivRankRewardDesThree, 32);
        sViewIds.put(com.module.game.R.id.ivRankMarkThree, 33);
        sViewIds.put(com.module.game.R.id.rvRankGame, 34);
    }

    public RankingGameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point. mapBindings fills 35 slots, and the private constructor casts each
        // slot to the view type the layout holds there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewIds));
    }
    private RankingGameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the local observable field count. The casts follow the parent
        // constructor's positional order, so the slot index decides which view each field
        // receives.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.firstAvatar.setTag(null);
        this.secondAvatar.setTag(null);
        this.thirdAvatar.setTag(null);
        this.firstNameView.setTag(null);
        this.firstScoreView.setTag(null);
        this.secondNameView.setTag(null);
        this.thirdScoreView.setTag(null);
        this.firstRankView.setTag(null);
        this.secondRankView.setTag(null);
        // Lets the root view be mapped back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. Assigning it alone still reruns all three slots,
                // because the masks 0x9, 0xa and 0xc each contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any item bit or the invalidate bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match what each setter announces: 28 is item, 63 is selfItem and 49 is topItem.
        // Any other id returns false without changing anything, and a value of another type fails
        // the cast.
        if (28 == variableId) {
            setItem((com.lib.model.game.UserRankingItem) variable);
        }
        else if (63 == variableId) {
            setSelfItem((com.lib.model.game.UserRankingItem) variable);
        }
        else if (49 == variableId) {
            setTopItem((com.lib.model.game.UserRankingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lib.model.game.UserRankingItem Item) {
        // Bit 0x1 reruns only the item slot (mask 0x9); the other two slots keep their views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTopItem(@Nullable com.lib.model.game.UserRankingItem Item) {
        // Bit 0x4 drives thirdLayout and its views through mask 0xc.
        this.mTopItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSelfItem(@Nullable com.lib.model.game.UserRankingItem Item) {
        // Bit 0x2 drives secondLayout and its views through mask 0xa.
        this.mSelfItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered that could report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding leaves its bit
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Items are read once into locals, so all views in a slot come from the same object even
        // if a setter runs in the meantime.
        com.lib.model.game.UserRankingItem item = mItem;
        com.lib.model.game.UserRankingItem selfItem = mSelfItem;
        com.lib.model.game.UserRankingItem topItem = mTopItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickname = null;
        java.lang.String itemDesc = null;
        boolean itemNotNull = false;
        java.lang.String selfItemAvatar = null;
        java.lang.String selfItemNickname = null;
        java.lang.String selfItemDesc = null;
        boolean selfItemNotNull = false;
        java.lang.String topItemAvatar = null;
        java.lang.String topItemNickname = null;
        java.lang.String topItemDesc = null;
        boolean topItemNotNull = false;
        int avatarRes = 0;

        // 0x9 is item (0x1) | invalidate (0x8). For example, setItem(null) leaves dirtyFlags 0x1,
        // so itemNotNull is false, every item string stays null, and only this slot's views are
        // touched below.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.desc
                    itemDesc = item.getDesc();
                }

                // read item != null
                itemNotNull = (item) != (null);
        }
        // 0xa is selfItem (0x2) | invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read selfItem != null
                selfItemNotNull = (selfItem) != (null);

                if (selfItem != null) {
                    // read selfItem.avatar
                    selfItemAvatar = selfItem.getAvatar();
                    // read selfItem.nickname
                    selfItemNickname = selfItem.getNickname();
                    // read selfItem.desc
                    selfItemDesc = selfItem.getDesc();
                }
        }
        // 0xc is topItem (0x4) | invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (topItem != null) {
                    // read topItem.avatar
                    topItemAvatar = topItem.getAvatar();
                    // read topItem.desc
                    topItemDesc = topItem.getDesc();
                    // read topItem.nickname
                    topItemNickname = topItem.getNickname();
                }

                // read topItem != null
                topItemNotNull = (topItem) != (null);
        }
        // 0xf matches any slot being dirty, so the placeholder id is set whenever one of the three
        // loadPath calls below can run. Otherwise it stays 0 and is not read.
        if ((dirtyFlags & 0xfL) != 0) {

                // placeholder and error image for the avatars
                avatarRes = com.module.game.R.drawable.default_photo;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The null check goes straight to visibleInvisible, so the first layout's visibility
            // follows whether item is set.
            com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.firstLayout, itemNotNull);
            com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.firstAvatar, itemAvatar, avatarRes, avatarRes, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameView, itemNickname);
            // Text views are chosen by the fields named here, not by slot position: item's desc
            // goes to thirdScoreView, selfItem's nickname to firstScoreView, and topItem's
            // nickname to secondNameView. Null strings from a missing item show those views empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdScoreView, itemDesc);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // secondLayout follows selfItem, while thirdLayout below follows topItem.
            com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.secondLayout, selfItemNotNull);
            com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.secondAvatar, selfItemAvatar, avatarRes, avatarRes, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstScoreView, selfItemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRankView, selfItemDesc);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lib.core.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.thirdLayout, topItemNotNull);
            com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.thirdAvatar, topItemAvatar, avatarRes, avatarRes, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondNameView, topItemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRankView, topItemDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selfItem
        flag 2 (0x4L): topItem
        flag 3 (0x8L): null
    flag mapping end*/
}
