/*
 * Holds an ExclusiveVM and a label TextView for a concrete binding. The binding component, root
 * and local field count are forwarded to ViewDataBinding, and setExclusiveVm is left abstract for
 * that subclass.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.user.vm.ExclusiveVM;

/** 专属尊享 */
public abstract class ExclusiveBinding extends ViewDataBinding {

  @Bindable public ExclusiveVM exclusiveVm;
  @NonNull public final TextView label;

  public ExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setExclusiveVm(@Nullable ExclusiveVM exclusiveVm);
}
