/*
 * Binds a rank-list layout to a MyRankListVM. The view model's loading LiveData drives the
 * SwipeRefreshLayout spinner, and a pull to refresh calls requestWelfareList(false) on the view
 * model through a cached action. The toolbar gets a fixed menu flag and title on full
 * invalidation. Setting the view model or a change in loading only sets a dirty bit and requests a
 * rebind; executeBindings then reads current values, re-registers the LiveData observer and pushes
 * the results to the views.
 */
package app.aboutus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.core.binding.BindingSwipeRefreshLayoutKt;
import com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter;
import com.module.user.vm.MyRankListVM;
import app.binding.toolbar.ToolbarBinding;

import kotlin.jvm.functions.Function0;

public class MyRankBinding extends MyRankListBinding {
    /**
     * Root slot 0 includes layout_toolbar at slot 2 of a 4-slot array.
     */
    public static final @Nullable
    ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * ry_detail maps to slot 3, which becomes the base class's RecyclerView.
     */
    public static final @Nullable
    SparseIntArray viewIdMap;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Nullable
    public final ToolbarBinding toolbarBinding;
    /**
     * Refresh callback reused across rebinds and pointed at the current view model.
     */
    public RefreshAction refreshAction;
    /**
     * Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{com.lib.core.R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.module.user.R.id.ry_detail, 3);
    }

    public MyRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    /**
     * One observable slot is reserved, used for the loading LiveData at local id 0.
     */
    private MyRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                1
                , (RecyclerView) bindings[3]
        );
        this.toolbarBinding = (ToolbarBinding) bindings[2];
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // The root layout and the refresh layout have their binding tags cleared once they are
        // located.
        LinearLayout containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RefreshAction action = null;
        LiveData loadingValue = null;
        Boolean noValue = null;
        MyRankListVM viewModel = this.viewModel;
        boolean refreshing = false;

        // Any of the three bits re-reads loading, since a new view model or an invalidation may
        // bring a different LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

            // A loading change alone (0x1) skips this, and the refresh listener below is not
            // re-applied either because that write needs 0x6.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // the refresh action is cached and only rebound to the current view model
                action = (refreshAction == null) ? (refreshAction = new MyRankBinding.RefreshAction()) : refreshAction;
                action.viewModel = viewModel;
            }

            if (viewModel != null) {
                loadingValue = viewModel.getLoading();
            }
            // Observes the current LiveData, or stops observing when it is null. Data binding
            // delivers LiveData updates only once a lifecycle owner is set through
            // setLifecycleOwner.
            updateLiveDataRegistration(0, loadingValue);

            // A null LiveData or null value unboxes to false, so the spinner is hidden. Example:
            // loading posts true, onChangeVmLoading sets 0x1, and the next pass sets refreshing to
            // true without touching the refresh action.
            refreshing = safeUnbox(loadingValue != null ? (Boolean) loadingValue.getValue() : noValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setShowMenu(true);
            this.toolbarBinding.setTitle("我的榜单");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the action stays null and null is passed here.
            BindingSwipeRefreshLayoutKt.onRefresh(this.refreshLayout, action);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setRefreshing(this.refreshLayout, refreshing);
        }
        // Runs the toolbar's pending bindings after its menu flag and title are set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which alone reaches every mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too so its title and menu flag are re-applied.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding can observe LiveData as well.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the loading LiveData, is registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmLoading((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmLoading(MediatorLiveData VmLoading, int fieldId) {
        // The LiveData observer reports with field id 0, which sets bit 0x1 so only the spinner
        // state is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 70 selects the view-model variable, the same id notified in setViewModel.
        if (70 == variableId) {
            setViewModel((MyRankListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyRankListVM viewModel) {
        // The field lives in MyRankListBinding; bit 0x2 makes executeBindings rebind the refresh
        // action and re-read loading.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    /**
     * Run on pull to refresh. It relies on viewModel having been set, which executeBindings does
     * before passing the action on.
     */
    public static class RefreshAction implements Function0 {
        public MyRankListVM viewModel;

        @Override
        public Object invoke() {
            this.viewModel.requestWelfareList(false);
            return null;
        }
    }
}
