/*
 * Connects MessageFVM to a swipe-refresh layout: a pull runs a cached RefreshAction that calls the
 * view model, and the spinner follows the view model's loading LiveData. setViewModel marks bit
 * 0x2, a loading change marks 0x1 through onFieldChange, and invalidateAll sets 0x4;
 * executeBindings applies each step by mask. The LiveData is registered at index 0, so replacing
 * or clearing the view model moves or drops that registration on the next pass.
 */
package app.aboutus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.core.binding.BindingSwipeRefreshLayoutKt;
import com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter;
import com.module.user.vm.MessageFVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding of fragment_message. Dirty bits: 0x1 loading LiveData, 0x2 view model, 0x4 full rebind.
 */
public class FragmentMessageBinding extends MessageListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 root, 1 refresh layout, 2 list found by id.
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id, and slot 2 here has to match the cast of bindings[2]
        // in the constructor.
        sViewsWithIds.put(com.module.user.R.id.rvMessage, 2);
    }

    /**
     * Kept across passes so the refresh listener reuses one object. Each pass that has a view
     * model only repoints its viewModel field.
     */
    public RefreshAction refreshAction;
    public long dirtyFlags = -1L;

    public FragmentMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the loading LiveData at registration index 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageFVM viewModel = this.viewModel;
        RefreshAction action = null;
        LiveData<Boolean> loading = null;
        boolean refreshing = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the action stays null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                action = (refreshAction == null) ? (refreshAction = new RefreshAction()) : refreshAction;
                action.viewModel = viewModel;
            }
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Passing null when there is no view model drops the registration of the previous
            // LiveData, so its later changes no longer mark bit 0x1.
            updateLiveDataRegistration(0, loading);
            // A missing LiveData or a null value counts as not refreshing.
            refreshing = safeUnbox(loading != null ? loading.getValue() : null);
        }
        // Uses the same 0x6 mask as the action step. A loading-only pass (flags 0x1) leaves the
        // action null, so it never replaces the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingSwipeRefreshLayoutKt.onRefresh(this.refreshLayout, action);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, since the three bits fill 0x7. For example, loading set to true
            // gives flags 0x1, and refreshing becomes true.
            ViewAdapter.setRefreshing(this.refreshLayout, refreshing);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is how the LiveData registered at index 0 reports a new value; any other id
        // or index is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (70 == variableId) {
            setViewModel((MessageFVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MessageFVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Pull to refresh reloads the first page of the bound list.
     */
    public static class RefreshAction implements Function0<Unit> {
        public MessageFVM viewModel;

        @Override
        public Unit invoke() {
            // viewModel is only assigned in executeBindings, so the action has to come from a pass
            // that had a non-null view model.
            viewModel.requestMessageData(false);
            return Unit.INSTANCE;
        }
    }
}
