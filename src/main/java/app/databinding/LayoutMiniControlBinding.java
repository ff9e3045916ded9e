/*
 * Wires two click listeners onto the mini control's buttons. Each setter stores its listener, ORs
 * in its own bit, notifies its variable id and schedules a rebind; executeBindings then reassigns
 * only the listeners whose bit, or the full-rebind bit 0x4, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_mini_control: slot 0 the root, 1 the panel button, 2 the close button. Bit 0x1 is
 * onPanelClick, 0x2 onCloseClick, 0x4 a full rebind.
 */
public class LayoutMiniControlBinding extends MiniControlBinding {

  public long mDirtyFlags = -1L;

  public LayoutMiniControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No id-only views are passed, so slots 0 to 2 all come from the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private LayoutMiniControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.panelButton.setTag(null);
    this.closeButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x4, which both masks include, so both listeners are set on
      // the next pass.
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
   * 42 is retryAction (the panel reloads the page), 4 closeAction.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (42 == variableId) {
      setOnPanelClick((View.OnClickListener) variable);
    } else if (4 == variableId) {
      setOnCloseClick((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setOnPanelClick(@Nullable View.OnClickListener onPanelClick) {
    this.mOnPanelClick = onPanelClick;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }

  @Override
  public void setOnCloseClick(@Nullable View.OnClickListener onCloseClick) {
    this.mOnCloseClick = onCloseClick;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked; only the setters and invalidateAll dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared together so a listener set during the pass waits for the next
      // one.
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      // A null listener from setOnPanelClick leaves the panel button with no click action after
      // this pass.
      panelButton.setOnClickListener(mOnPanelClick);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      closeButton.setOnClickListener(mOnCloseClick);
    }
  }
}
