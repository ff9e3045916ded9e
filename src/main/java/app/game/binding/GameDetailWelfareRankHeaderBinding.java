/*
 * Binds the rank header layout. The constructor maps the root and tvTitle, clears their tags and
 * calls invalidateAll to schedule a first pass. Setting the view model, directly or through
 * setVariable with id 70, stores it, sets dirty bit 0x1, notifies id 70 and requests a rebind.
 * executeBindings then only clears mDirtyFlags, so hasPendingBindings is true from a change until
 * the next pass.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.game.vm.GameDetailVM;

/**
 * Header of the ranking activity list on the game detail page (game_detail_welfare_rank_header).
 * Its title is fixed text, so binding only keeps the view model; nothing is rebound.
 */
public class GameDetailWelfareRankHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected GameDetailVM mViewModel;

    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public GameDetailWelfareRankHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root at 0 and tvTitle at 1, and no id array is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private GameDetailWelfareRankHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any pending 0x1 bit; either bit alone
            // makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((GameDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GameDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public GameDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; the view model stays stored but no view is
            // read or written here.
            mDirtyFlags = 0;
        }
    }
}
