/*
 * Binds a banner item layout. Setting the banner variable or invalidating marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later consumes those bits, reads the image
 * path from the BannerData and loads it into bannerImage with fixed placeholder and error colors.
 * Bit 0x1 means the banner changed and 0x2 means a full invalidation, and the mask 0x3 covers
 * both.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.model.game.BannerData;
import com.module.game.R;

public class BannerItemBindingImpl extends BannerItemBinding  {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public BannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the layout: index 0 is the root ConstraintLayout
        // and index 1 is the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.bannerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 28 is accepted; any other id leaves the binding unchanged and
            // returns false.
            if(28 == variableId) {
                    setBanner((BannerData) variable);
            }
        
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable BannerData Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made while binding set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = null;
        BannerData banner = this.mBanner;
        int bannerPlaceholder = 0;
        int bannerError = 0;
        int androidxAppcompatContentBannerimagePlaceholder = 0;
        int androidxAppcompatContentBannerimageError = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            androidxAppcompatContentBannerimagePlaceholder = R.color.image_placeholder;
            androidxAppcompatContentBannerimageError = R.color.image_error;
                // A null banner leaves the path null, and that null path is still passed to
                // loadPath.
                if (banner != null) {
                    // read banner.image
                    image = banner.getImage();
                }
            bannerPlaceholder = androidxAppcompatContentBannerimagePlaceholder;
            bannerError = androidxAppcompatContentBannerimageError;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewAdapter.loadPath(this.bannerImage, image, bannerPlaceholder, bannerError, 0, false, false);
        }
    }
}
