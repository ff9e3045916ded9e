/*
 * Binds five values of the empty view: two texts and three button visibilities. The texts go
 * through setTitle and setMessage. The three flags have no setters of their own and are set only
 * through setVariable, which stores the value and marks its bit. mDirtyFlags collects bits under
 * the binding's lock, and executeBindings clears them and updates the views whose bit, or the
 * everything bit 0x20, is set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.module.base.BR;
import com.module.base.R;

/**
 * Binding of layout_empty, the empty-list view: an image, a title, a message and up to three
 * buttons. title and message (BR title, tips) fill the texts; positiveFlag, negativeFlag and
 * cancelableFlag (BR needBtn, special, isreal) show the buttons.
 */
public class LayoutEmptyBinding extends AlertBinding {
    /**
     * Slots 1 to 5 are the bound views (tags binding_1 to binding_5); these ids fill 6 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivEmpty, 6);
        sViewsWithIds.put(R.id.idGuideMain, 7);
        sViewsWithIds.put(R.id.clButtonBar, 8);
        sViewsWithIds.put(R.id.tvEmptyCancel1, 9);
        sViewsWithIds.put(R.id.tvEmptyNeutral, 10);
    }

    @NonNull
    private final TextView positiveText;

    @NonNull
    private final TextView negativeText;

    /* flag mapping
        0x1 title, 0x2 message, 0x4 positiveFlag, 0x8 negativeFlag, 0x10 cancelableFlag,
        0x20 everything
    */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills the slots from the layout's binding tags and the ids in sViewsWithIds.
     */
    public LayoutEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the five bound views and the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LayoutEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is also passed on as a view. Slots 3 and 4 are passed
        // to the base class and also kept as positiveText and negativeText, which executeBindings
        // uses.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[6],
                (Guideline) bindings[7], (ConstraintLayout) bindings[8], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[9],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[10]);
        this.positiveText = (TextView) bindings[3];
        this.negativeText = (TextView) bindings[4];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.positiveText.setTag(null);
        this.negativeText.setTag(null);
        this.cancelText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding; the binding tags were cleared
        // first.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20: each branch tests its own bit together with 0x20, so this one bit redraws
            // every view.
            this.mDirtyFlags = 0x20L;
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
        // No observed fields are registered, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        if (BR.title == variableId) {
            this.setTitle((String) object);
        } else if (BR.tips == variableId) {
            this.setMessage((String) object);
        } else if (BR.needBtn == variableId) {
            // The cast throws ClassCastException on a value of any type other than Boolean. Each
            // flag branch stores its value and marks its bit, as the setters of title and message
            // do.
            this.positiveFlag = (Boolean) object;
            markDirty(0x4L, BR.needBtn);
        } else if (BR.special == variableId) {
            this.negativeFlag = (Boolean) object;
            markDirty(0x8L, BR.special);
        } else if (BR.isreal == variableId) {
            this.cancelableFlag = (Boolean) object;
            markDirty(0x10L, BR.isreal);
        } else {
            // Ids this layout does not use are reported as not handled.
            return false;
        }
        return true;
    }

    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            // ORed, so flags set one after another before a rebind are all applied in it.
            this.mDirtyFlags |= flag;
        }
        this.notifyPropertyChanged(fieldId);
        this.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        markDirty(0x1L, BR.title);
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        markDirty(0x2L, BR.tips);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change made during the updates
            // below sets a new bit and gets its own rebind.
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, this.title);
        }
        // A null message keeps the layout's default text.
        if ((dirtyFlags & 0x22L) != 0L && this.message != null) {
            // Example: setMessage(null) marks 0x2, but this step is skipped, so the view keeps
            // whatever text it shows at that moment.
            TextViewBindingAdapter.setText(this.messageText, this.message);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // Example: setVariable(BR.needBtn, true) sets 0x4, and on the next rebind only this
            // branch runs.
            ViewAdapter.isVisible(this.positiveText, this.positiveFlag);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewAdapter.isVisible(this.negativeText, this.negativeFlag);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // 0x30 is cancelableFlag 0x10 plus the everything bit 0x20.
            ViewAdapter.isVisible(this.cancelText, this.cancelableFlag);
        }
    }
}
