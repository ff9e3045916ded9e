/*
 * Loads an image path into the icon view through ImageViewAdapter. setImagePath stores the path
 * and sets dirty bit 1, and invalidateAll sets bit 2; each then requests a rebind. executeBindings
 * takes and clears the bits under the lock and loads the path when either bit was set.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.module.base.R;

public class TextImageBindingImpl extends TextImageBinding {
    public long mDirtyFlags = -1L;

    public TextImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings returns two slots: slot 0 is cast to the container and
        // slot 1 to the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped first so they can be handed to the superclass constructor
    private TextImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ConstraintLayout) objects[0], (ImageView) objects[1]);
        this.container.setTag(null);
        this.icon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // Id 22 matches the id that setImagePath passes to notifyPropertyChanged; other ids return
        // false.
        if (22 == variableId) {
            this.setImagePath((String) object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setImagePath(@Nullable String imagePath) {
        this.imagePath = imagePath;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String imagePath = this.imagePath;
        // Bit 1: path changed, bit 2: full rebind
        long pathDirty = dirtyFlags & 3L;
        int placeholder;
        // The 0 branch goes with pathDirty == 0, in which case loadPath below is skipped, so
        // loadPath always receives the transparent colour.
        if (pathDirty != 0L) {
            placeholder = R.color.transparent;
        } else {
            placeholder = 0;
        }

        if (pathDirty != 0L) {
            // For example, after setImagePath the flags are 1, and 1 & 3 = 1, so the icon loads
            // the new path with the transparent colour resource as the third and fourth arguments.
            // A null path is passed through as it is.
            ImageViewAdapter.loadPath(this.icon, imagePath, placeholder, placeholder, 0, false, false);
        }

    }
}
