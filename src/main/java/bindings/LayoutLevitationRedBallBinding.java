/*
 * Data binding for the red-packet floating-ball layout, with one view and no variables.
 * mapBindings fills slot 0 with the root and slot 1 with givBall, which the constructor keeps as a
 * public field before tagging the root with this binding. mDirtyFlags, read and written under this
 * object's lock, is the only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it back to 0.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.base.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding of layout_levitation_red_ball: the red-packet ball's image (givBall), which
 * FloatBallHelper fills through its id; the layout has no variables.
 */
public class LayoutLevitationRedBallBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.givBall, 1);
    }

    @NonNull
    public final GifImageView givBall;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1; any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutLevitationRedBallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and givBall.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutLevitationRedBallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.givBall = (GifImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding id is what lets the data binding library return this
        // binding for the root view later.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }
}
