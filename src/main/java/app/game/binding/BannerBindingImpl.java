/*
 * Binds a banner bean's image path onto a single ImageView inside a ConstraintLayout root.
 * setBanner, or setVariable with id 28, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty flags under the object lock and, when a
 * relevant bit is set, loads the image with a transparent drawable. The constructor maps two
 * views, attaches itself to the root and invalidates everything, so the first rebind always draws.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class BannerBindingImpl extends BannerBinding  {

    public BannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: slot 0 is the root layout and slot 1 the banner
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.bannerImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits with 0x2, which alone passes
                // the 0x3 mask in executeBindings and reloads the image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted, and its value must be a BannerBean or null or the cast throws
        // ClassCastException; any other id returns false.
        if (28 == variableId) {
            setBanner((com.lib.model.game.BannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.lib.model.game.BannerBean Banner) {
        // The bean is stored before the flag is set under the lock, and executeBindings reads the
        // flags under the same lock before reading mBanner, so it sees the new bean.
        this.mBanner = Banner;
        synchronized(this) {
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
            // Taking and zeroing the flags in one locked step means a change made while the views
            // update sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerBannerImg = null;
        com.lib.model.game.BannerBean banner = mBanner;
        int bannerImgRectTrans = 0;

        // Example: after setBanner alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // image loads; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            bannerImgRectTrans = com.module.game.R.drawable.rect_trans;



                // With a null banner the path stays null, and loadPath still receives the
                // transparent drawable as both its third and fourth arguments.
                if (banner != null) {
                    // read banner.bannerImg
                    bannerBannerImg = banner.getBannerImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.bannerImage, bannerBannerImg, bannerImgRectTrans, bannerImgRectTrans, 0, false, false);
        }
    }
    // 0x1: banner changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
