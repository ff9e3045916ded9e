/*
 * Binds the game home layout to a HomeVM. The avatar image follows the user LiveData, three text
 * views follow the conchBalance LiveData, and the swipe-refresh spinner follows the loading
 * LiveData. Setting the view model, a LiveData change and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs are flagged. One-time setup (status-bar height, toolbar icon,
 * refresh listener and spinner color) runs only under the bit that invalidateAll sets.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.RefreshForwarder;

public class GameHomeBinding extends HomeBinding implements RefreshForwarder.RefreshTarget {

    /**
     * Maps ids of layout views that have no binding expression to their slots 8 to 21 in the
     * bindings array. Slots 0 to 7 hold the bound views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.module.game.R.id.ablHead, 8);
        sViewIds.put(com.module.game.R.id.llHeader, 9);
        sViewIds.put(com.module.game.R.id.ivSeaWorld, 10);
        sViewIds.put(com.module.game.R.id.ivColorShell, 11);
        sViewIds.put(com.module.game.R.id.bannerCard, 12);
        sViewIds.put(com.module.game.R.id.llRecentPlay, 13);
        sViewIds.put(com.module.game.R.id.ivRecentPlay, 14);
        sViewIds.put(com.module.game.R.id.rvRecentPlay, 15);
        sViewIds.put(com.module.game.R.id.clUserInfo, 16);
        sViewIds.put(com.module.game.R.id.tvUserCoinExchange, 17);
        sViewIds.put(com.module.game.R.id.tvToolSeaWorld, 18);
        sViewIds.put(com.module.game.R.id.tvToolColorShellExchange, 19);
        sViewIds.put(com.module.game.R.id.tabClassify, 20);
        sViewIds.put(com.module.game.R.id.rvRankData, 21);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mboundView3;
    /**
     * Refresh listener created once in the constructor. executeBindings attaches it to the refresh
     * layout only when the invalidate bit 0x10 is set.
     */
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array, which the private constructor
     * then unpacks into typed views.
     */
    public GameHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewIds));
    }
    private GameHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three
        // updateLiveDataRegistration slots (user, conchBalance, loading). Each array index is cast
        // to the view type the layout holds at that slot.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.zhpan.bannerview.BannerViewPager) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.lib.core.widgets.recycleview.MyRecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.lib.core.widgets.tablayout.MyTabLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.Toolbar) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        this.divider.setTag(null);
        // Storing this binding under the dataBinding tag lets the root view be mapped back to its
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so the first executeBindings pass has a non-null listener
        // to attach.
        mCallback2 = new RefreshForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x1f), so this single bit reruns every block,
                // including the setup block that no other bit triggers.
                mDirtyFlags = 0x10L;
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
        // 70 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, and a value that is not a HomeVM fails the
        // cast.
        if (70 == variableId) {
            setViewModel((com.module.game.vm.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.game.vm.HomeVM ViewModel) {
        // The field is written before the bit is set under the lock, so a later executeBindings
        // that sees 0x8 also reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three LiveData masks, so a new view model makes executeBindings
            // re-read and re-register user, conchBalance and loading. The setup block under 0x10
            // does not run again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is user, 1 is
        // conchBalance and 2 is loading. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.lib.model.model.UserBean>) object, fieldId);
            case 1 :
                return onChangeViewModelConchBalance((androidx.lifecycle.MutableLiveData<com.lib.model.model.UserConchBalance>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.lib.model.model.UserBean> ViewModelUser
, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other id returns false and leaves the
        // flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConchBalance(androidx.lifecycle.MutableLiveData<com.lib.model.model.UserConchBalance> ViewModelConchBalance
, int fieldId) {
        // Slot 1 follows the same rule, setting bit 0x2, which drives only the three balance
        // texts.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLoading
, int fieldId) {
        // Slot 2 sets bit 0x4, which drives only the refresh spinner.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below uses the same view model even if
        // setViewModel runs in the meantime.
        com.module.game.vm.HomeVM viewModel = mViewModel;
        java.lang.String viewModelUserValueAvatar = null;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String viewModelUserValueFormattedBalance = null;
        com.lib.model.model.UserConchBalance viewModelConchBalanceValue = null;
        androidx.lifecycle.MutableLiveData<com.lib.model.model.UserBean> viewModelUser = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelUserValueTips = null;
        boolean viewModelLoadingValueUnboxed = false;
        com.lib.model.model.UserBean viewModelUserValue = null;
        java.lang.String viewModelUserValueUnit = null;
        androidx.lifecycle.MutableLiveData<com.lib.model.model.UserConchBalance> viewModelConchBalance = null;

        // 0x1f covers all five bits. With none set, there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is user (0x1) | viewModel (0x8) | invalidate (0x10). For example, a user
            // emission alone gives dirtyFlags 0x1, so this block runs while the 0x1a and 0x1c
            // blocks are skipped, and the balance texts and spinner keep their values.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                    }
                    // Re-registering on each pass points slot 0 at whatever user LiveData the
                    // current view model holds, so replacing the view model moves the observer as
                    // well.
                    updateLiveDataRegistration(0, viewModelUser);


                    // Each step of viewModel.user.getValue().avatar is null-guarded, so a missing
                    // view model, LiveData or user leaves the avatar path null.
                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserValue = viewModelUser.getValue();
                    }


                    if (viewModelUserValue != null) {
                        // read viewModel.user.getValue().avatar
                        viewModelUserValueAvatar = viewModelUserValue.getAvatar();
                    }
            }
            // 0x1a is conchBalance (0x2) | viewModel (0x8) | invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conchBalance
                        viewModelConchBalance = viewModel.conchBalance;
                    }
                    updateLiveDataRegistration(1, viewModelConchBalance);


                    if (viewModelConchBalance != null) {
                        // read viewModel.conchBalance.getValue()
                        viewModelConchBalanceValue = viewModelConchBalance.getValue();
                    }


                    // With no balance value, all three strings stay null, and setText below shows
                    // those views empty.
                    if (viewModelConchBalanceValue != null) {
                        // read viewModel.conchBalance.getValue().tips
                        viewModelUserValueTips = viewModelConchBalanceValue.getTips();
                        // read viewModel.conchBalance.getValue().unit
                        viewModelUserValueUnit = viewModelConchBalanceValue.getUnit();
                        // read viewModel.conchBalance.getValue().formattedBalance
                        viewModelUserValueFormattedBalance = viewModelConchBalanceValue.getFormattedBalance();
                    }
            }
            // 0x1c is loading (0x4) | viewModel (0x8) | invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }


                    // unbox viewModel.loading.getValue(), null counts as false
                    viewModelLoadingValueUnboxed = safeUnbox(viewModelLoadingValue);
            }
        }

        // Stays 0 when the avatar block is skipped; it is used only inside the same 0x19 block
        // below.
        int avatarDefaultAvatarAvatarDefaultAvatar = 0;

        if ((dirtyFlags & 0x19L) != 0) {

                // placeholder and error image for the avatar
                avatarDefaultAvatarAvatarDefaultAvatar = com.module.game.R.drawable.default_photo;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            com.lib.core.binding.viewadapter.image.ImageViewAdapter.loadPath(this.avatarView, viewModelUserValueAvatar, avatarDefaultAvatarAvatarDefaultAvatar, avatarDefaultAvatarAvatarDefaultAvatar, 0, false, false);
        }
        // Only invalidateAll sets 0x10, so this setup runs on the first bind and after later
        // invalidateAll calls, never on a plain data or view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarHeight(this.mboundView0, true);
            com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter.setIcon(this.mboundView3, null);
            com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarHeight(this.mboundView3, true);
            this.refreshLayout.setOnRefreshListener(mCallback2);
            com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setColor(this.refreshLayout, getColorFromResource(this.refreshLayout, com.module.game.R.color.color_ff5675));
            com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter.setStatusBarHeight(this.divider, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null loading value was unboxed to false, so a missing view model, LiveData or
            // value stops the spinner.
            com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshing(this.refreshLayout, viewModelLoadingValueUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three texts come from the conch balance value, not from the user: tips,
            // formatted balance and unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelUserValueTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelUserValueFormattedBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelUserValueUnit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.conchBalance
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
