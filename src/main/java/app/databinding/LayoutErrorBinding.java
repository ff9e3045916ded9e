/*
 * Ties the error layout's root view to two values. Setters record the value, OR in a dirty bit and
 * schedule a rebind; executeBindings applies only the parts whose bit or the full-rebind bit is
 * set. The image, title and message views are only located and passed to the base class, never
 * written here.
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

import com.lib.core.binding.BindingViewKt;
import com.module.web.R;

/**
 * Binds layout_error: the root shows only while errorVisible is true, and a tap on it runs
 * onRetryClick. Bit 0x1 is onRetryClick, 0x2 errorVisible, 0x4 a full rebind.
 */
public class LayoutErrorBinding extends ErrorLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These three views carry no expressions, so they are found by id; slot 0 is the root.
    sViewsWithIds.put(R.id.errorImage, 1);
    sViewsWithIds.put(R.id.errorTitle, 2);
    sViewsWithIds.put(R.id.messageText, 3);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  private final View rootView;

  public LayoutErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.rootView = (View) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is in both masks of executeBindings, so the first pass sets both the listener and the
      // visibility.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * 42 is retryAction, 16 error.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (42 == variableId) {
      setOnRetryClick((View.OnClickListener) variable);
    } else if (16 == variableId) {
      setErrorVisible((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setOnRetryClick(@Nullable View.OnClickListener onRetryClick) {
    this.mOnRetryClick = onRetryClick;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }

  @Override
  public void setErrorVisible(boolean errorVisible) {
    this.mErrorVisible = errorVisible;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing but the two setters and invalidateAll marks
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing together means a setter called during the pass is applied on the next
      // one.
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      // The whole root is the tap target; a null listener leaves taps doing nothing.
      rootView.setOnClickListener(mOnRetryClick);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      // errorVisible false collapses the entire error layout, not just its text.
      BindingViewKt.bindVisibleGone(rootView, mErrorVisible);
    }
  }
}
