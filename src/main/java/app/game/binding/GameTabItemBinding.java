/*
 * Binds a GameTab title and a selected flag into one title TextView. Each setter stores its value,
 * sets its own bit (0x1 for tab, 0x2 for selected), notifies the property and requests a rebind;
 * invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears the bits under the
 * lock. It sets the text when 0x5 is touched, and the bold style and size when 0x6 is touched, so
 * changing one variable leaves the other's view settings alone.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.binding.viewadapter.textview.ViewAdapter;
import com.lib.model.game.GameTab;

public class GameTabItemBinding extends GameTabBinding  {

    public GameTabItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private GameTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4;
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
        // Ids 28 and 50 route to setTab and setSelected. The cast throws ClassCastException if the
        // value has another type.
        if (28 == variableId) {
            setTab((com.lib.model.game.GameTab) variable);
        }
        else if (50 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(@Nullable com.lib.model.game.GameTab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabTitle = null;
        GameTab tab = mTab;
        java.lang.Boolean selected = mSelected;

        // A null tab leaves tabTitle null, so the title view is given null text.
        if ((dirtyFlags & 0x5L) != 0 && tab != null) {
            // read tab.title
            tabTitle = tab.getTitle();
        }
        boolean isSelected = false;
        int selectedTextSize = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(selected)
            isSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read selected ? 24 : 14
            selectedTextSize = isSelected ? 24 : 14;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setBold(this.titleView, isSelected);
            ViewAdapter.setTextSize(this.titleView, selectedTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, tabTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
