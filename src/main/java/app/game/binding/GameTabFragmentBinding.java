/*
 * Maps the root LinearLayout, the tab list and the view pager of a game tab screen into a binding.
 * The layout has no binding expressions, so executeBindings only clears the dirty flags. Callers
 * reach the two views directly through the inherited fields. No data flows from any variable into
 * the views.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.widgets.viewpager.SwipeViewPager;
import com.module.game.R;
import com.module.game.vm.CpLVM;

public class GameTabFragmentBinding extends GameTabBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id into slots 1 and 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.rvGameTab, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    // dirty flags: 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public GameTabFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GameTabFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeViewPager) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no view updates to make, so a pass only clears the pending state.
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Bit 0x2 is the only flag in use. It is set here and cleared by the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (70 == variableId) {
            // the view model is accepted but not used by any binding
            CpLVM vm = (CpLVM) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable CpLVM Vm) {
    }
}
