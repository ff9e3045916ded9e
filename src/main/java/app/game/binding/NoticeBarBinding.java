/*
 * Binds the notice bar layout. Views are resolved through viewIdIndex and by tag, then passed to
 * NoticeLayoutBinding. Its only dynamic step applies the setMiddle text adapter to the title, on
 * the first bind and after each invalidateAll. It has no variables and observes no fields.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

public class NoticeBarBinding extends NoticeLayoutBinding  {

    /**
     * Maps ids to slots 2 through 9; slot 0, the root layout, and slot 1, the title, are found by
     * tag.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        viewIdIndex.put(R.id.layoutContent, 2);
        viewIdIndex.put(R.id.layoutTitle, 3);
        viewIdIndex.put(R.id.ivNoticeOnline, 4);
        viewIdIndex.put(R.id.ivNoticeDeadline, 5);
        viewIdIndex.put(R.id.ivNoticeDot, 6);
        viewIdIndex.put(R.id.tvDescription, 7);
        viewIdIndex.put(R.id.rvNoticeOnline, 8);
        viewIdIndex.put(R.id.ivNoticeClose, 9);
    }

    public NoticeBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }
    private NoticeBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow NoticeLayoutBinding's parameter order: title, close, deadline, dot and
        // online icons, the two layouts, the list and the description.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.titleView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored and no bit changes, so this call never schedules a rebind.
        return variableSet;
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
            // The bits are taken and cleared under the lock, so a concurrent invalidateAll sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // Example: the first bind sees all-ones, and ANDed with 0x1 that is nonzero, so setMiddle
        // runs; a later pass with no invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.titleView, true);
        }
    }
    // pending binding flags; all bits set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
