/*
 * Gives typed access to the toast row's icon and message views. Nothing is bound, so each rebind
 * only clears the pending flag and the caller fills the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.web.R;

/**
 * Binds layout_toast_message_item, a global toast row (icon and message) with no variables.
 */
public class LayoutToastMessageItemBinding extends ViewDataBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the icon and slot 2 the message; slot 0 is the root.
    sViewsWithIds.put(R.id.toastIcon, 1);
    sViewsWithIds.put(R.id.toastMessage, 2);
  }

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastMessage;

  /**
   * Only bit 0x1, the full rebind, is ever set here.
   */
  public long mDirtyFlags = -1L;

  public LayoutToastMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutToastMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toastIcon = (ImageView) bindings[1];
    this.toastMessage = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is written; the pass just clears the flag so hasPendingBindings turns false.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
