/*
 * Binds one bottom-tab item. setBean and setSelected each store their value, set their own dirty
 * bit (1 for bean, 2 for selected), notify the property id and request a rebind. executeBindings
 * copies and clears the flags under the lock, then updates only the views whose mask matches. A
 * change that arrives during a pass sets its bit again for the next pass.
 */
package app.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.model.config.MainTabBean;

/**
 * Binding of main_layout_tab_item: slot 1 the tab icon, slot 2 its name. Variables bean (BR item,
 * 28) and selected (BR selected, 50): the icon and the selected state follow selected.
 */
public class MainLayoutTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected MainTabBean bean;

  @Bindable
  protected Boolean selected;

  /**
   * Bit 1 marks bean, 2 marks selected and 4 marks a full rebind. The value -1 means all bits are
   * set until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MainLayoutTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: the root at 0, the icon at 1 and the name at 2. With no id table, the
    // views are located through their tags, which the private constructor then clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private MainLayoutTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.iconView = (ImageView) bindings[1];
    this.nameView = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    this.iconView.setTag(null);
    this.nameView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 alone passes both masks in executeBindings (7 and 5), so every view is rebound.
      mDirtyFlags = 4L;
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
    // 28 and 50 must match the ids passed to notifyPropertyChanged in the setters. A value of the
    // wrong type throws ClassCastException.
    if (28 == variableId) {
      setBean((MainTabBean) variable);
    } else if (50 == variableId) {
      setSelected((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Nullable
  public MainTabBean getBean() {
    return bean;
  }

  public void setBean(@Nullable MainTabBean bean) {
    this.bean = bean;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MainTabBean bean = this.bean;
    // A null selected counts as false.
    boolean selected = this.selected != null && this.selected;
    // Mask 7 includes bits 1 and 2 because the icon link depends on both bean and selected. For
    // example, setSelected(true) sets only bit 2, which reloads the selected icon and the selected
    // states but leaves the name text alone.
    if ((dirtyFlags & 7L) != 0L) {
      // With no bean, the adapter receives a null path.
      Object icon = bean != null ? bean.getIconLink(selected) : null;
      ImageViewAdapter.loadPath(this.iconView, icon, 0, 0, 0, false, false);
      this.iconView.setSelected(selected);
      this.nameView.setSelected(selected);
    }
    // Mask 5 skips bit 2 because the name text depends only on bean.
    if ((dirtyFlags & 5L) != 0L) {
      TextViewBindingAdapter.setText(this.nameView, bean != null ? bean.getTabName() : null);
    }
  }
}
