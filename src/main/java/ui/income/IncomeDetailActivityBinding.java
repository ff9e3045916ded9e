/*
 * Binds a screen layout made of a LinearLayout root, an included toolbar, a TabLayout and a
 * ViewPager2; the TabLayout and ViewPager2 are passed up to IncomeTabsBinding. The included
 * ToolbarBinding is held as a contained binding, and invalidation, pending checks, execution and
 * the lifecycle owner are all forwarded to it. The only values written are the toolbar's menu flag
 * and a fixed title, set when bit 2 from invalidateAll is pending. The view-model variable is
 * accepted but not stored.
 */
package ui.income;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.toolbar.ToolbarBinding;

import com.google.android.material.tabs.TabLayout;
import com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM;

public class IncomeDetailActivityBinding extends IncomeTabsBinding {

    /**
     * Four slots; slot 0, the root, includes layout_toolbar, whose binding lands in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{1}, new int[]{com.lib.core.R.layout.layout_toolbar});
        // The tab layout and the pager are found by id into slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alromex.ppyw.R.id.tl_home_task, 2);
        sViewsWithIds.put(com.alromex.ppyw.R.id.vp_my_experience, 3);
    }

    public long dirtyFlags = -1L;
    @Nullable
    public final ToolbarBinding toolbarBinding;


    public IncomeDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncomeDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        // setContainedBinding ties the toolbar binding to this one, so its rebind requests are
        // routed through this binding.
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets bit 2, so the menu flag and title are written once per full
        // invalidation.
        if ((dirtyFlags & 2L) != 0) {
            this.toolbarBinding.setShowMenu(Boolean.TRUE);
            this.toolbarBinding.setTitle("收入明细");

        }

        // Runs the toolbar's pending bindings after the values above have been set on it.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The toolbar is invalidated along with this binding, so both rebind from scratch.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int field) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so LiveData it binds is observed on the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = true;
        // Returning true for id 70 reports the variable as part of this layout.
        if (70 == variableId) {
            // The layout declares the view model but binds nothing from it.
            IncomeDetailVM viewModel = (IncomeDetailVM) variable;
        } else {
            isSet = false;
        }
        return isSet;
    }



}
