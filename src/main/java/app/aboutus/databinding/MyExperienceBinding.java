/*
 * Binds a tabbed page layout with an included toolbar. On full invalidation the toolbar gets a
 * fixed menu flag, background color, subtitle, status-bar padding and title, and its navigation
 * click goes to the listener supplied through setClickListener. The tab layout and ViewPager2 come
 * from the base class and are only located here, not bound to data. Setters set dirty bits under
 * the lock, and executeBindings applies and clears them before running the toolbar's bindings.
 */
package app.aboutus.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.module.user.vm.MessageVM;
import app.binding.toolbar.ToolbarBinding;

public class MyExperienceBinding extends TabPagerBinding {
    /**
     * Root slot 0 includes layout_toolbar at slot 1 of a 4-slot array.
     */
    public static final @Nullable
    ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The tab layout and pager ids map to slots 2 and 3, which the constructor hands to the base
     * class.
     */
    public static final @Nullable
    SparseIntArray sViewsWithIds;
    // views
    @Nullable
    public final ToolbarBinding toolbarBinding;
    /**
     * Bit 0x2 marks a new click listener and 0x4 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        final String[] includeLayouts = new String[]{"layout_toolbar"};
        final int[] includeIds = new int[]{1};
        final int[] layoutIds = new int[]{com.lib.core.R.layout.layout_toolbar};
        sIncludes.setIncludes(0, includeLayouts, includeIds, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.module.user.R.id.tl_home_task, 2);
        sViewsWithIds.put(com.module.user.R.id.vp_my_experience, 3);
    }

    public MyExperienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * No observable fields are registered, hence the 0.
     */
    private MyExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        // Keeps the included toolbar binding and, when present, registers it as a child of this
        // one.
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a listener change made during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Static toolbar setup runs only on full invalidation, because none of these values depend
        // on a variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setShowMenu(true);
            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), com.module.user.R.color.color_ff6e98));
            this.toolbarBinding.setSubtitle("全部已读");
            this.toolbarBinding.setStatusBarPadding(true);
            this.toolbarBinding.setTitle("消息");
        }
        // A new listener or a full invalidation pushes the listener, so after invalidateAll the
        // toolbar gets the current listener, or null if none was set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setNavigationClickListener(clickListener);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the included toolbar still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone hits both the 0x4 and 0x6 masks, so one invalidation re-applies
            // everything.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 70 and 44 both return true, so the caller treats them as accepted; any other id
        // returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            // the view model is accepted but nothing in this layout is bound to it
            MessageVM vm = (MessageVM) variable;
        } else if (44 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field lives in TabPagerBinding; bit 0x2 makes the next pass hand it to the toolbar.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
}
