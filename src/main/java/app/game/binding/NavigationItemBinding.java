/*
 * Base binding for a navigation item. It keeps the item's icon ImageView and a bindable
 * NavigationItem, which subclasses set through setItem and getItem returns, null until a subclass
 * assigns mItem.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.NavigationItem;

public abstract class NavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected NavigationItem mItem;

  public NavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setItem(@Nullable NavigationItem item);

  @Nullable
  public NavigationItem getItem() {
    return mItem;
  }
}
