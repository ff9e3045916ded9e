/*
 * Binds a CoinRank and a description string to a ranking row. The rank supplies the avatar image,
 * the nickname, and two preformatted texts for user data and award coins; the description goes to
 * its own text view. Each setter marks its own dirty bit, so executeBindings redraws only the rank
 * views, only the description, or both. This keeps a description change from reloading the avatar.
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
import com.lib.model.game.CoinRank;
import com.module.game.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoinRankItemBinding extends CoinRankBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slot 6 is found by id. Slots 1 to 5 are found through their layout binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCoinReward, 6);
    }

    // dirty flags: 0x1 rank, 0x2 desc, 0x4 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * These two text views are declared here rather than on the base class, so they are reachable
     * only through this type.
     */
    @NonNull
    public final TextView tvUserData;
    @NonNull
    public final TextView tvCoinFormat;

    public CoinRankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: root 0, tagged views 1 to 5, and the id-mapped view 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CoinRankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[6], (CircleImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned after the super call, since a field of this class cannot be set before the
        // superclass is built.
        this.tvUserData = (TextView) bindings[4];
        this.tvUserData.setTag(null);
        this.tvCoinFormat = (TextView) bindings[5];
        this.tvCoinFormat.setTag(null);
        this.avatar.setTag(null);
        this.tvNickName.setTag(null);
        this.tvDesc.setTag(null);
        // Lets the library find this binding later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them atomically, so a setter that runs during
        // the pass triggers another one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CoinRank rank = mRank;
        String desc = mDesc;
        String rankUserDataFormat = null;
        String rankAwardCoinFormat = null;
        String rankNickName = null;
        String rankHeadImg = null;
        int defaultPhoto = 0;

        // The mask 0x5 is the rank bit plus invalidate-all. A setDesc call alone sets only 0x2, so
        // this block is skipped and the avatar is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // The same placeholder is passed both as the loading image and as the error image.
            defaultPhoto = R.drawable.default_photo;
            if (rank != null) {
                rankHeadImg = rank.getHeadImg();
                rankUserDataFormat = rank.getUserDataFormat();
                rankAwardCoinFormat = rank.getAwardCoinFormat();
                rankNickName = rank.getNickName();
            }
            // String.valueOf turns a null value into the text "null", so with a null rank or a
            // missing user-data text, tvUserData shows "null" rather than being blank.
            rankUserDataFormat = String.valueOf(rankUserDataFormat);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserData, rankUserDataFormat);
            TextViewBindingAdapter.setText(this.tvCoinFormat, rankAwardCoinFormat);
            ImageViewAdapter.loadPath(this.avatar, rankHeadImg, defaultPhoto, defaultPhoto, 0, false, false);
            TextViewBindingAdapter.setText(this.tvNickName, rankNickName);
        }
        // The mask 0x6 is the desc bit plus invalidate-all. For example, after setDesc only,
        // mDirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so just tvDesc updates.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, desc);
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
            // This replaces all bits, because a full rebind already covers both the rank and the
            // description.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 selects the rank and id 37 the description, matching the ids each setter
        // announces. Other ids return false.
        if (28 == variableId) {
            setRank((CoinRank) variable);
        } else if (37 == variableId) {
            setDesc((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRank(@Nullable CoinRank Rank) {
        this.mRank = Rank;
        synchronized (this) {
            // The rank bit is OR-ed in, so a pending description bit or invalidate-all bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized (this) {
            // Only the description bit is added, so the next pass skips the avatar load and the
            // rank texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
