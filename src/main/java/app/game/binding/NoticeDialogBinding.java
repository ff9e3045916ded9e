/*
 * Maps a notice dialog layout into a binding with no bound values. Every child view is found by
 * id, and the four the base class keeps become fields. executeBindings only clears the single
 * invalidate-all bit. The binding holds no data, so any content is set on the views from outside.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.module.game.R;

public class NoticeDialogBinding extends NoticeDialogBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // All six child views are located by id, in slots 1 to 6, because the layout carries no
        // binding tags for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spaceTop, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.cbNotice, 5);
        sViewsWithIds.put(R.id.ivTop, 6);
    }

    // dirty flags: 0x1 invalidate all
    public long mDirtyFlags = -1L;

    public NoticeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: root 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NoticeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, slot 4 is the confirm button and slot 2 is the title.
        super(bindingComponent, root, 0, (TextView) bindings[4], (AppCompatCheckBox) bindings[5], (ImageView) bindings[6], (Space) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist to evaluate, so a pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
