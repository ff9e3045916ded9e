/*
 * Binds a pull-to-refresh game list to a GameListVM. The spinner follows the view model's
 * refreshing LiveData, a pull gesture calls refreshAll, and the spinner color is set on full
 * rebinds. setGameListVM sets bit 0x2 and the LiveData observer sets bit 0x1. executeBindings then
 * reads the current view model, re-registers the observer on local field 0 and pushes only the
 * affected properties. One RefreshAction per binding is reused and pointed at the current view
 * model.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

import kotlin.jvm.functions.Function0;

public class GameListBinding extends GameListBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        // rvGames goes in slot 1; the root SwipeRefreshLayout in slot 0 is found by tag.
        viewIdIndex.put(R.id.rvGames, 1);
    }

    public GameListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }
    private GameListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which holds the refreshing LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 70 matches the id notified by setGameListVM; other ids return false.
            if (70 == variableId) {
                setGameListVM((com.module.game.vm.GameListVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setGameListVM(@Nullable com.module.game.vm.GameListVM gameListVM) {
        this.mGameListVM = gameListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, by updateLiveDataRegistration in
                // executeBindings.
                return onChangeGameListVMRefreshing((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameListVMRefreshing(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> GameListVMRefreshing, int fieldId) {
        // Field id 0 means the LiveData value itself changed; setting 0x1 and returning true makes
        // the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null when there is no view model, and onRefresh then receives null.
        RefreshAction gameListVMRefreshAction = null;
        com.module.game.vm.GameListVM gameListVM = mGameListVM;
        androidx.lifecycle.LiveData<java.lang.Boolean> gameListVMRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGameListVMRefreshing = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the first bind after construction has bit 0x4 and no view model, so no
            // action is created, refreshing stays null, safeUnbox gives false, onRefresh gets
            // null, setRefreshing gets false and the color is set.
            if ((dirtyFlags & 0x6L) != 0 && gameListVM != null) {
                // reuse one callback object per binding
                gameListVMRefreshAction = mSwipeRefreshLayout1HandlerObject1;
                if (gameListVMRefreshAction == null) {
                    gameListVMRefreshAction = new RefreshAction();
                    mSwipeRefreshLayout1HandlerObject1 = gameListVMRefreshAction;
                }
                // If the view model later becomes null, this local stays null and onRefresh gets
                // null, even though the cached object still holds the old model.
                gameListVMRefreshAction.value = gameListVM;
            }

                if (gameListVM != null) {
                    // read gameListVM.refreshing
                    gameListVMRefreshing = gameListVM.refreshing;
                }

                    // Registering in slot 0 replaces the observer on any previous LiveData, so a
                    // swapped view model stops driving this spinner; passing null only removes it.
                    updateLiveDataRegistration(0, gameListVMRefreshing);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameListVM.refreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxGameListVMRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(((gameListVMRefreshing != null) ? gameListVMRefreshing.getValue() : null));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.core.binding.BindingSwipeRefreshLayoutKt.onRefresh(this.refreshLayout, gameListVMRefreshAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 covers a LiveData change, a view model change and a full rebind.
            com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshing(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxGameListVMRefreshing);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll and the initial all-ones value set 0x4, so the color is applied
            // on the first bind and after full invalidations.
            com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setColor(this.refreshLayout, getColorFromResource(this.refreshLayout, R.color.color_ff5675));
        }
    }
    // refresh callback that forwards to the view model
    public static class RefreshAction implements Function0 {
        public com.module.game.vm.GameListVM value;
        @Override
        public java.lang.Object invoke() {
            // value is assigned before this object is handed to onRefresh, and that handoff
            // happens only for a non-null view model.
            this.value.refreshAll();
            return null;
        }

    }
    /**
     * Kept between binds so the same listener object is reused rather than recreated on each view
     * model change.
     */
    public RefreshAction mSwipeRefreshLayout1HandlerObject1;
    // pending binding flags: 0x1 refreshing LiveData, 0x2 view model, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
