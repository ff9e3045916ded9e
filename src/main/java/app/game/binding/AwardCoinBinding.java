/*
 * Binds a confirm-style dialog layout whose only dynamic work is making the title text bold. The
 * constructor resolves the views, passes them to ConfirmBaseBinding, registers itself on the root
 * view and schedules a first bind. executeBindings applies the bold style when its single dirty
 * bit is set. There are no variables or observed fields, so later binds do nothing unless
 * invalidateAll runs again.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

public class AwardCoinBinding extends ConfirmBaseBinding  {

    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 0 and 1, the root
     * layout and the title, are found through their tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        viewIdIndex.put(R.id.ll_Content, 2);
        viewIdIndex.put(R.id.tv_AwardCoinDes, 3);
        viewIdIndex.put(R.id.tv_know, 4);
        viewIdIndex.put(R.id.viewTop, 5);
    }

    public AwardCoinBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }
    private AwardCoinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used to find these two views, now that they are
        // resolved.
        this.root.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding under the dataBinding tag lets the data binding library find it
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored and no dirty bit changes, so this call never causes a rebind.
        boolean variableSet = true;
        return variableSet;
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
        // Only invalidateAll and the initial all-ones value set bit 0x1, so bold is applied on the
        // first bind and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                com.lib.core.binding.viewadapter.textview.ViewAdapter.setBold(this.titleText, true);
        }
    }
    // pending binding flags; all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
