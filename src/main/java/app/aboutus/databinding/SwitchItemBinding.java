/*
 * Base for a switch item with three @Bindable values (text, visible and selected) plus an
 * indicator view and a label TextView supplied by a subclass constructor. SwitchItemBindingImpl
 * implements the three setters and maps the values onto those views.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {


  @Bindable public String text;
  @Bindable public boolean visible;
  @Bindable public boolean selected;
  @NonNull public final View indicator;
  @NonNull public final TextView label;

  public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicator, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.label = label;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setVisible(boolean visible);

  public abstract void setSelected(boolean selected);
}
