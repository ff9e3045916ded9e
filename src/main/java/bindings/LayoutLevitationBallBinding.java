/*
 * Data binding for the floating-ball layout, which has no variables to apply. mapBindings fills
 * slot 0 with the root and slots 1 and 2 with the views that sViewsWithIds lists. The constructor
 * hands those two views to GifLoadingBinding and stores itself on the root. The only state is
 * mDirtyFlags, guarded by this object's lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.base.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding of layout_levitation_ball: the floating ball's image (givBall) and its countdown
 * (tvTimer). FloatBallHelper fills both through their ids; the layout has no variables.
 */
public class LayoutLevitationBallBinding extends GifLoadingBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot index, so it must match the bindings[1] and bindings[2] casts in
        // the private constructor.
        sViewsWithIds.put(R.id.givBall, 1);
        sViewsWithIds.put(R.id.tvTimer, 2);
    }

    public long mDirtyFlags = -1L;

    public LayoutLevitationBallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, givBall and tvTimer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutLevitationBallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0, (GifImageView) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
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
