/*
 * Concrete benefit tab binding that locates seven views and, on a full rebind, calls setMiddle on
 * the normal-text view with true. A static table tells mapBindings where to put five views found
 * by resource id; the root and tvNormal take slots 0 and 1. Neither setVariable nor setBenefit
 * changes the dirty flags, so executeBindings does work only when bit 0x4 is set, either by
 * invalidateAll or by the all-ones starting value.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class BenefitTabBinding extends BenefitTabBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.module.game.R.id.ivMarkSpecial, 2);
        sViewsWithIds.put(com.module.game.R.id.tvSpecial, 3);
        sViewsWithIds.put(com.module.game.R.id.ivMarkNormal, 4);
        sViewsWithIds.put(com.module.game.R.id.ivTabSelect, 5);
        sViewsWithIds.put(com.module.game.R.id.ivDotSpecial, 6);
    }

    public BenefitTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root in slot 0, tvNormal in slot 1 and the five id-mapped
        // views in slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BenefitTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order; for
        // example ivDotSpecial comes first but sits in slot 6, and tvNormal comes last but sits in
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvNormal.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the single bit executeBindings tests.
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
        // Ids 28 and 50 return true once the value passes its cast, while a value of the wrong
        // type throws ClassCastException; any other id returns false.
        if (28 == variableId) {
            com.lib.model.unuse.GameBenefitBean benefit = (com.lib.model.unuse.GameBenefitBean) variable;
        }
        else if (50 == variableId) {
            java.lang.Boolean select = (java.lang.Boolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(@Nullable com.lib.model.unuse.GameBenefitBean Benefit) {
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
        // After the first run the flags are zero, so this block runs again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tvNormal, true);
        }
    }
    // 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
