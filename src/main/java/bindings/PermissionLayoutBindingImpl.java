/*
 * Builds the permission-layout binding from fourteen mapped slots, passing thirteen id-mapped
 * views to the parent in its parameter order. No view is bound to data. setVariable recognises
 * three ids but keeps nothing, and the rebind cycle started by invalidateAll ends in an
 * executeBindings that only clears the dirty bits.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.core.binding.command.BindingCommand;
import com.module.base.R;

public class PermissionLayoutBindingImpl extends PermissionLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 13 are fixed here and slot 0 is the root, which gives the count of 14 used by
        // mapBindings.
        sViewsWithIds.put(R.id.tvPermissionTitle, 1);
        sViewsWithIds.put(R.id.clPermissionStorage, 2);
        sViewsWithIds.put(R.id.icFile, 3);
        sViewsWithIds.put(R.id.tvPermissionStorage, 4);
        sViewsWithIds.put(R.id.tvPermissionStorageNeed, 5);
        sViewsWithIds.put(R.id.tvPermissionStorageDes, 6);
        sViewsWithIds.put(R.id.clPermissionDevice, 7);
        sViewsWithIds.put(R.id.icDevice, 8);
        sViewsWithIds.put(R.id.tvPermissionDevice, 9);
        sViewsWithIds.put(R.id.tvPermissionDeviceNeed, 10);
        sViewsWithIds.put(R.id.tvPermissionDeviceDes, 11);
        sViewsWithIds.put(R.id.tvPermissionTips, 12);
        sViewsWithIds.put(R.id.tvPermissionConfirm, 13);
    }

    public long mDirtyFlags = -1L;

    public PermissionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Views are mapped first so they can be handed to the superclass constructor
    private PermissionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view handed up is slot 7, which the table assigns to clPermissionDevice, so
        // the parent's container field holds that layout. Slot 13, tvPermissionConfirm, becomes
        // confirmText.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2],
                (ImageView) bindings[8], (ImageView) bindings[3], (TextView) bindings[13], (TextView) bindings[9],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind flag here. executeBindings() clears it without reading it.
            this.mDirtyFlags = 8L;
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
        // Ids 65, 5 and 29 return true after casting the value to String or BindingCommand. A
        // value of another type throws ClassCastException, and the cast value is discarded.
        if (65 == variableId) {
            String text = (String) object;
        } else if (5 == variableId) {
            BindingCommand command = (BindingCommand) object;
        } else {
            // Every other id returns false, telling the caller the variable does not belong to
            // this binding.
            if (29 != variableId) {
                return false;
            }

            BindingCommand command = (BindingCommand) object;
        }

        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the full-rebind bit 8 set by invalidateAll, so hasPendingBindings returns false
        // after this pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
