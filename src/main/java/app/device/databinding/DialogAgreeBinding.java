/*
 * Binds the agreement dialog layout, which has no binding expressions. The public constructor maps
 * the inflated views into a four-slot array and keeps the three TextViews. It then clears the
 * root's tag, tags the root with this binding and marks it dirty. A later pass only clears that
 * dirty flag.
 */
package app.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.main.R;

/**
 * Binding of dialog_agree: the agreement text and its two buttons, found by id; no variables.
 */
public class DialogAgreeBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no entry
   * here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.btnRefuse, 2);
    sViewsWithIds.put(R.id.btnAgree, 3);
  }

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView btnAgree;

  /**
   * At -1 every bit is set, so hasPendingBindings reports true before the first pass.
   * invalidateAll then narrows the flags to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogAgreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three ids above. It must exceed the largest slot
    // number, or the array is too short for the casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvContent = (TextView) bindings[1];
    this.btnRefuse = (TextView) bindings[2];
    this.btnAgree = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets it be looked up from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This always returns false because the layout declares no variables, so every id is reported
    // as unknown.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so a pass only clears the flag that keeps hasPendingBindings
      // true.
      mDirtyFlags = 0L;
    }
  }
}
