/*
 * Binds a navigation item layout. Setting the item or invalidating marks a dirty bit and requests
 * a rebind. executeBindings then picks the item's navigationImage, or its navigationGif when the
 * image is null, and loads that path into iconImage with the rect_trans drawable for both resource
 * arguments. Bit 0x1 means the item changed and 0x2 a full invalidation; 0x4 and 0x8 only mark, on
 * the local copy, which path was chosen.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.model.game.NavigationItem;
import com.module.game.R;

public class NavigationItemBindingImpl extends NavigationItemBinding  {

    /**
     * Starts all ones, so the binding is pending until the constructor's invalidateAll sets it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public NavigationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private NavigationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.iconImage.setTag(null);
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
            // Variable id 28 must hold a NavigationItem or null; any other id returns false.
            if(28 == variableId) {
                    setItem((NavigationItem) variable);
            }
        
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NavigationItem Item) {
        this.mItem = Item;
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
        // Snapshots and clears the flags under the lock, so changes made during binding stay for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationItem item = this.mItem;
        boolean itemNavigationImageNull = false;
        java.lang.String javaLangStringItemNavigationImage = null;
        java.lang.String item2 = null;
        int item1 = 0;
        int item3 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            item1 = R.drawable.rect_trans;
                // A null item leaves the image path null, so the gif branch runs, also finds
                // nothing, and null is loaded.
                if (item != null) {
                    // read item.navigationImage
                    javaLangStringItemNavigationImage = item.getNavigationImage();
                }


                // read item.navigationImage == null
                itemNavigationImageNull = (javaLangStringItemNavigationImage) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNavigationImageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The gif path is read only when the image path is null, so it is never fetched when an
        // image exists.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.navigationGif
                    item2 = item.getNavigationGif();
                }
        }

        // Example: image null and gif "a.gif" load "a.gif"; image "b.png" loads "b.png" whatever
        // the gif holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.navigationImage == null ? item.navigationGif : item.navigationImage
                item2 = ((itemNavigationImageNull) ? (item2) : (javaLangStringItemNavigationImage));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewAdapter.loadPath(this.iconImage, item2, item1, item1, item3, false, false);
        }
    }
}
