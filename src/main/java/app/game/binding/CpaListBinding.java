/*
 * Binds a CpaListVM to a swipe-to-refresh list. It keeps the spinner in step with the view model's
 * isLoading LiveData and wires the pull-to-refresh gesture to a reload on that view model. The
 * view model comes from setListViewModel, which marks bit 0x2. A change in the observed isLoading
 * value marks bit 0x1 through onFieldChange. executeBindings then reads a snapshot of these bits
 * and applies only the parts they cover.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.core.binding.BindingSwipeRefreshLayoutKt;
import com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter;
import com.lib.core.helper.DeviceInfoUtils;
import com.module.game.R;
import com.module.game.vm.CpaListVM;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public class CpaListBinding extends CpaListBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id. The SwipeRefreshLayout at slot 0 is the root.
        sViewsWithIds.put(R.id.rvGames, 1);
    }

    /**
     * Cached so that rebinding for a new view model reuses the same callback object and only swaps
     * the view model it points at.
     */
    public RefreshAction mListViewModelRefreshGameDataKtX;

    // dirty flags: 0x1 listViewModel.isLoading, 0x2 listViewModel, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public CpaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the refresh layout as root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CpaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that isLoading is registered
        // in.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        // The root's binding tag is cleared now that it is mapped.
        this.srlRefresh.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them in one locked step, so a change that
        // arrives during the pass sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CpaListVM listViewModel = mListViewModel;
        boolean getLoading = false;
        RefreshAction refreshAction = null;

        // The mask 0x7 covers the loading change, a new view model and invalidate-all. Any of them
        // can change the loading state that is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            // The refresh callback is rebuilt only for a new view model or a full rebind. If the
            // view model is null, refreshAction stays null and that null is what the refresh
            // layout receives.
            if ((dirtyFlags & 0x6L) != 0 && listViewModel != null) {
                refreshAction = mListViewModelRefreshGameDataKtX;
                if (refreshAction == null) {
                    refreshAction = new RefreshAction();
                    mListViewModelRefreshGameDataKtX = refreshAction;
                }
                refreshAction.value = listViewModel;
            }
            // Re-registering on every pass moves observation to the current view model's LiveData.
            // Passing null when there is no view model clears the old registration.
            LiveData listViewModelIsLoading = null;
            if (listViewModel != null) {
                listViewModelIsLoading = listViewModel.isLoading;
            }
            updateLiveDataRegistration(0, listViewModelIsLoading);
            // safeUnbox maps a null value, or a missing LiveData, to false, so the spinner is off
            // until a loading value is set.
            getLoading = ViewDataBinding.safeUnbox(listViewModelIsLoading != null ? (Boolean) listViewModelIsLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same 0x6 condition as the block that builds refreshAction, so the layout
            // only gets a callback that was just set up.
            BindingSwipeRefreshLayoutKt.onRefresh(this.srlRefresh, refreshAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for a loading-only change too. For example, when isLoading emits true,
            // onFieldChange sets 0x1, and 0x1 & 0x7 is nonzero, so the spinner turns on.
            ViewAdapter.setRefreshing(this.srlRefresh, getLoading);
        }
        // The color is fixed, so it is applied only on a full rebind (bit 0x4) and not on every
        // loading change.
        if ((dirtyFlags & 0x4L) != 0) {
            SwipeRefreshLayout srlRefresh_1 = this.srlRefresh;
            ViewAdapter.setColor(srlRefresh_1, ViewDataBinding.getColorFromResource(srlRefresh_1, R.color.color_ff5675));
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 70 is the only variable this layout accepts. Any other id returns false.
        if (70 == variableId) {
            setListViewModel((CpaListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListViewModel(@Nullable CpaListVM ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized (this) {
            // Adds the view-model bit, which triggers the callback and loading blocks on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading registration made in executeBindings. Returning true marks the
        // binding dirty so it is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelIsLoading((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListViewModelIsLoading(MediatorLiveData<Boolean> ListViewModelIsLoading, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                // Only the loading bit is set, so the next pass refreshes the spinner state but
                // leaves the refresh callback and the color alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Refresh callback handed to the swipe refresh layout
    public static class RefreshAction implements Function0 {
        /**
         * Set by executeBindings before the callback is handed out, and replaced in place when the
         * view model changes.
         */
        public CpaListVM value;

        @Override
        public Object invoke() {
            CpaListVM listViewModel = value;
            // Fails with a NullPointerException if the view model was never set, rather than
            // calling into a null reference.
            Objects.requireNonNull(listViewModel);
            DeviceInfoUtils.INSTANCE.checkAndRequestOaid();
            // Runs after the device-info check, so the reload happens with that check already
            // done.
            listViewModel.loadCommonGames(false, true);
            return null;
        }
    }
}
