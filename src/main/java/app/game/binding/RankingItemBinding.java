/*
 * Binds one ranking row. The avatar, nickname and description come from a UserRankingItem, while
 * the score text shows the separate nickName string variable. setUserRankingItem sets bit 0x1,
 * setNickName sets 0x2 and invalidateAll sets 0x4. executeBindings copies and clears the bits and
 * updates only the views whose inputs changed. All views are found by tag, with the root in slot
 * 0.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankingItemBinding extends UserRankBaseBinding  {

    @NonNull
    public final android.widget.TextView descView;

    public RankingItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5 and there is no id map; every view is resolved by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private RankingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three views are passed to UserRankBaseBinding in its parameter order, while descView
        // stays in this class.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.descView = (android.widget.TextView) bindings[4];
        this.descView.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full invalidation refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
            // Ids 28 and 37 match those passed to notifyPropertyChanged in the two setters; other
            // ids return false, and a value of the wrong type throws ClassCastException.
            if (28 == variableId) {
                setUserRankingItem((com.lib.model.game.UserRankingItem) variable);
            }
            else if (37 == variableId) {
                setNickName((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserRankingItem(@Nullable com.lib.model.game.UserRankingItem userRankingItem) {
        this.mUserRankingItem = userRankingItem;
        synchronized(this) {
            // Example: after setUserRankingItem the value is 0x1, and 0x1 & 0x5 is nonzero, so the
            // description, avatar and name update; 0x1 & 0x6 is 0, so the score text is left
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setNickName(@Nullable java.lang.String nickName) {
        this.mNickName = nickName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // marks the next one.
            mDirtyFlags = 0;
        }
        com.lib.model.game.UserRankingItem userRankingItem = mUserRankingItem;
        java.lang.String desc = null;
        java.lang.String nickName = mNickName;
        java.lang.String userRankingItemAvatar = null;
        java.lang.String userRankingItemNickname = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves all three strings null, so the description and name get null
                // text and loadPath gets a null path along with default_photo for both drawable
                // arguments.
                if (userRankingItem != null) {
                    // read userRankingItem.avatar
                    userRankingItemAvatar = userRankingItem.getAvatar();
                    // read userRankingItem.desc
                    desc = userRankingItem.getDesc();
                    // read userRankingItem.nickname
                    userRankingItemNickname = userRankingItem.getNickname();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, desc);
            com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.avatar, userRankingItemAvatar, com.module.game.R.drawable.default_photo, com.module.game.R.drawable.default_photo, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userRankingItemNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The score view shows the nickName variable rather than any field of the item, so it
            // changes only through setNickName or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, nickName);
        }
    }
    // pending binding flags: 0x1 item, 0x2 text, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
