/*
 * Builds the agreement binding by mapping the layout's views into an array and handing the agree,
 * disagree and web views to the parent. It then runs a rebind cycle that binds no values:
 * invalidateAll marks one dirty bit, requestRebind schedules executeBindings, and executeBindings
 * only clears the bits.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.web.SuperWebView;
import com.module.base.R;

public class AgreementBindingImpl extends AgreementBinding {
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is kept for the
     * root layout, so a count of 4 covers slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webProtocol, 1);
        sViewsWithIds.put(R.id.tvDisAgree, 2);
        sViewsWithIds.put(R.id.tvAgree, 3);
    }

    public long mDirtyFlags = -1L;

    public AgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped first so they can be handed to the superclass constructor
    private AgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become the agree button, the disagree button and the web view, matching
        // the id table above.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (SuperWebView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        // Returns true for every variable id, though no value is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
