/*
 * Concrete binding for the home game section that maps the title and the RecyclerView by resource
 * id and passes them to the base class. setVariable accepts a GameItem under id 28 without storing
 * it or setting dirty flags. executeBindings only clears the flags, so the views receive no data
 * from this class and are filled by whoever holds the binding.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class GameLayoutHomeGameBindingImpl extends GameLayoutHomeGameBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title goes to slot 1 and the list to slot 2, and the constructor below reads them
        // from those slots.
        sViewsWithIds.put(com.module.game.R.id.tvTabTitle, 1);
        sViewsWithIds.put(com.module.game.R.id.rvGame, 2);
    }

    public GameLayoutHomeGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout in slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private GameLayoutHomeGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes from slot 2 and the title from slot 1, matching the base constructor's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings report true until executeBindings clears the flags.
                mDirtyFlags = 0x2L;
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
        // The cast throws ClassCastException for a non-GameItem value; id 28 still returns true
        // when the value is null.
        if (28 == variableId) {
            com.lib.model.game.GameItem item = (com.lib.model.game.GameItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching the views, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1: item changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
