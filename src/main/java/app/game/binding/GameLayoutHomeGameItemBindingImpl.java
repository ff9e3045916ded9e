/*
 * Fills one home-screen game item from a GameItem: the game name and tips number go into two text
 * views, the icon path is loaded into the round avatar with a default game drawable, and ivRight's
 * visibility follows ShowNoDownload. GameItem is read through plain getters, not observable
 * fields, so the views change only when setItem or invalidateAll sets a dirty bit and
 * executeBindings runs.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.binding.BindingViewKt;
import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.core.widgets.imageview.RoundImageView;
import com.lib.model.game.GameItem;

public class GameLayoutHomeGameItemBindingImpl extends GameItemBaseBinding {

    /**
     * Lists the id-only views (content background, two guidelines, tip icon) so mapBindings places
     * them at indexes 5 to 8; they receive no values here and keep their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.module.game.R.id.ivContentBg, 5);
        sViewsWithIds.put(com.module.game.R.id.glTop, 6);
        sViewsWithIds.put(com.module.game.R.id.glMiddle, 7);
        sViewsWithIds.put(com.module.game.R.id.ivGameTipIcon, 8);
    }
    @NonNull
    public final TextView tvGameName;

    public GameLayoutHomeGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GameLayoutHomeGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
        , (Guideline) bindings[7]
        , (Guideline) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (RoundImageView) bindings[1]
        , (TextView) bindings[3]);
        this.ivRight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvGameName = (TextView) bindings[2];
        this.tvGameName.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh; together with bit 0 it forms the single 0x3 mask, so
                // either bit rebinds every view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 28 is accepted and routed to setItem; any other id returns false.
        if (28 == variableId) {
            setItem((GameItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GameItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 alone is enough, since every view expression is guarded by mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        int glideAvatarAndroidDrawableGameDefault = 0;
        java.lang.String itemGameName = null;
        java.lang.String glideAvatarString = null;
        GameItem item = this.mItem;
        java.lang.String itemTipsNumber = null;
        boolean itemShowNoDownload = false;

        // A null item leaves every local at its default: null texts and icon path, and false for
        // ShowNoDownload.
        if ((dirtyFlags & 0x3L) != 0) {

                // The same drawable resource is passed as both of loadPath's drawable arguments
                // below.
                glideAvatarAndroidDrawableGameDefault = com.module.game.R.drawable.game_default;

                if (item != null) {
                    // read item.GameIcon
                    glideAvatarString = item.getGameIcon();
                    // read item.GameName
                    itemGameName = item.getGameName();
                    // read item.ShowNoDownload
                    itemShowNoDownload = item.getShowNoDownload();
                    // read item.TipsNumber
                    itemTipsNumber = item.getTipsNumber();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item passes false here, so ivRight takes its not-visible state.
            BindingViewKt.bindVisibleGone(this.ivRight, itemShowNoDownload);
            TextViewBindingAdapter.setText(this.tvGameName, itemGameName);
            ImageViewAdapter.loadPath(this.ivAvatar, glideAvatarString, glideAvatarAndroidDrawableGameDefault, glideAvatarAndroidDrawableGameDefault, 0, false, false);
            TextViewBindingAdapter.setText(this.tvName, itemTipsNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
