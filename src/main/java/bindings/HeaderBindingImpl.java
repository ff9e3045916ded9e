/*
 * Binds the header's label into its content text as HTML. setLabel stores the label and sets dirty
 * bit 1, while invalidateAll replaces the bits with the full-rebind bit 2; both then call
 * requestRebind. executeBindings takes and clears the bits under the lock and does only the work
 * those bits select. hasPendingBindings reports true while any bit is set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.core.binding.viewadapter.textview.ViewAdapter;
import com.lib.core.widgets.scroll.MyScrollView;
import com.module.base.R;

public class HeaderBindingImpl extends HeaderBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 5 are assigned by id here. Slot 1, which is cast to the content text below,
        // is not listed in this table.
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.ivHeaderImage, 3);
        sViewsWithIds.put(R.id.svContent, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
    }

    public HeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped first so they can be handed to the superclass constructor
    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (MyScrollView) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag, and executeBindings() sets up text scrolling only when it is
            // present.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // Id 10 is the same id that setLabel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller sees it as not handled.
        if (10 == variableId) {
            this.setLabel((String) object);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String label = this.label;
        // Bit 1: label changed, bit 2: full rebind
        if ((dirtyFlags & 3L) != 0L) {
            // Runs for a label change or a full rebind. For example, after setLabel the flags are
            // 1, and 1 & 3 = 1, so the HTML text is set while the scroll step below is skipped.
            ViewAdapter.htmlText(this.contentText, label);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Only a full rebind (flags 2 or 3) reaches this step, so text scrolling is set up
            // once per invalidateAll rather than on every label change.
            ViewAdapter.setTextScroll(this.contentText, true);
        }

    }
}
