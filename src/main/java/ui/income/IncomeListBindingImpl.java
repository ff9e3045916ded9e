/*
 * Binds an IncomeDetailVM to a SwipeRefreshLayout. The refresh indicator follows the view model's
 * refreshing LiveData, and a refresh callback reaches loadData(false) through a reused
 * IncomeRefreshAction. Three dirty bits drive executeBindings: 1 when the LiveData value changes,
 * 2 when setViewModel runs and 4 from invalidateAll. The LiveData is observed through local field
 * slot 0, which is registered again on every rebind.
 */
package ui.income;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.core.binding.BindingSwipeRefreshLayoutKt;
import com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter;
import com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM;

public class IncomeListBindingImpl extends  IncomeListBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 2; the root and the SwipeRefreshLayout
        // come from slots 0 and 1.
        sViewsWithIds.put(com.alromex.ppyw.R.id.rvOrder, 2);
    }

    /**
     * Reused across rebinds; only its viewModel reference is swapped.
     */
    public IncomeRefreshAction refreshAction;
    public long dirtyFlags = -1L;


    public IncomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field slot is reserved for the refreshing LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean refresh = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM _api = this.viewModel;
        boolean viewModelGetRefresh = false;
        IncomeRefreshAction actionOnRefresh = null;
        // Any of the three bits re-reads the refreshing value; only bits 2 and 4 rebuild the
        // refresh callback.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (_api != null) {
                    // Created once and pointed at the current view model; with a null view model
                    // the callback passed on stays null.
                    if (this.refreshAction == null) {
                        this.refreshAction = new IncomeRefreshAction();
                    }
                    this.refreshAction.viewModel = _api;
                    actionOnRefresh = this.refreshAction;
                }
            }


            LiveData<Boolean> viewModelGetRefresh2 = null;
            if (_api != null) {
                viewModelGetRefresh2 = _api.refreshing;
            }

            // Moves the slot-0 observer onto the current LiveData, or removes it when there is
            // none, so later values arrive through onFieldChange.
            this.updateLiveDataRegistration(0, viewModelGetRefresh2);


            if (viewModelGetRefresh2 != null) {
                refresh = viewModelGetRefresh2.getValue();
            }

            // A null value, or no LiveData at all, unboxes to false, which turns the refresh
            // indicator off.
            viewModelGetRefresh = safeUnbox(refresh);
        }

        if ((dirtyFlags & 7L) != 0) {
            ViewAdapter.setRefreshing(this.refreshLayout, viewModelGetRefresh);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Skipped for a bare value change (bit 1) because the callback depends only on the
            // view model.
            BindingSwipeRefreshLayoutKt.onRefresh(this.refreshLayout, actionOnRefresh);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone covers everything, since it matches both the 7 and the 6 masks in
            // executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int field) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the refreshing LiveData registered in executeBindings.
                return onChangeViewModelRefresh(((MediatorLiveData<Boolean>) obj),field);
        }
        return false;
    }

    private boolean onChangeViewModelRefresh(MediatorLiveData<Boolean> ViewModelRefresh,int fieldId) {
        // Only a change of the whole value marks the refresh state dirty.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Returning true after setting bit 1 lets the framework schedule a rebind, which then
        // updates only the refreshing state.
        return true;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = true;
        // 70 is the view-model id; any other id is reported as not declared here.
        if (variableId == 70) {
            setViewModel((IncomeDetailVM) variable);
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void setViewModel(@Nullable IncomeDetailVM Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 2 makes the next rebind refresh both the refreshing state and the refresh
            // callback.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Kotlin no-argument function passed to the refresh binding adapter; each call reloads through
     * whichever view model the binding last assigned to it.
     */
    public static class IncomeRefreshAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public IncomeDetailVM viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.loadData(false);
            return kotlin.Unit.INSTANCE;
        }
    }
}
