/*
 * Renders one switch item: text goes to the label, and visible toggles the indicator. selected
 * switches the label's colour, bold and setMiddle styling, and the badge's visibility. Each setter
 * stores its value, sets one dirty bit (0x1 text, 0x2 visible, 0x4 selected) and requests a
 * rebind; invalidateAll sets 0x8, and executeBindings applies only what those bits select.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public class SwitchItemBindingImpl extends SwitchItemBinding {



  /**
   * Exists only in this subclass and is taken from slot 2. Slots 1 and 3 hold the label and
   * indicator that go to the base constructor.
   */
  @NonNull public final View badge;

  public long dirtyFlags = -1L;

  public SwitchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[1]);
    indicator.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    badge = (View) bindings[2];
    badge.setTag(null);
    label.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      // 0x8 is part of every mask below (0xc, 0xa, 0x9), so a full refresh reapplies all view
      // state.
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    boolean variableSet = true;
    // Ids 66, 18 and 50 map to text, visible and selected. The last two unbox a Boolean, so
    // passing null for them throws NullPointerException.
    if (66 == variableId) {
      setText((String) variable);
    } else if (18 == variableId) {
      setVisible((Boolean) variable);
    } else if (50 == variableId) {
      setSelected((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {

    // No observable fields are registered (the local field count is 0), so there is nothing to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {

    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    java.lang.String text = this.text;
    boolean visible = this.visible;
    boolean selected = this.selected;
    int temp1 = 0;
    int textIsTextViewDrawableColorBgTextColor = 0;

    // Example: setSelected(true) leaves bit 0x4. 0x4 & 0xc is nonzero, so the label turns
    // color_ff6e98, bold and middle, and the badge shows. 0x4 & 0xa and 0x4 & 0x9 are zero, so the
    // indicator and text stay as they were. With selected false the colour is f444 and the badge
    // hides.
    if ((dirtyFlags & 0xcL) != 0) {

      if ((dirtyFlags & 0xcL) != 0) {

        dirtyFlags |= selected ? 0x20L : 0x10L;
      }
      // The colour is resolved through the label's context.
      textIsTextViewDrawableColorBgTextColor = selected ? getColorFromResource(label, R.color.color_ff6e98) : getColorFromResource(label, R.color.f444);
      temp1 = textIsTextViewDrawableColorBgTextColor;
    }
    if ((dirtyFlags & 0xaL) != 0) {

      com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(this.indicator, visible);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      com.lib.core.binding.viewadapter.view.ViewAdapter.isVisible(this.badge, selected ? true : false);
      this.label.setTextColor(temp1);
      com.lib.core.binding.viewadapter.textview.ViewAdapter.setBold(this.label, selected ? true : false);
      com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.label, selected ? true : false);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
    }
  }
  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setText(@Nullable String text) {

    this.text = text;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    requestRebind();
  }

  @Override
  public void setVisible(boolean visible) {

    this.visible = visible;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {

    this.selected = selected;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

}
