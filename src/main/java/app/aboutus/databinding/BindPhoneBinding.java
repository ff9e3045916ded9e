/*
 * Holds a BindPhoneVM and two views passed up by a concrete binding's constructor: a title
 * TextView and the phone EditText. The remaining arguments go straight to ViewDataBinding, and
 * setPhoneVm is left abstract for that subclass.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.user.vm.BindPhoneVM;

/** 绑定手机 */
public abstract class BindPhoneBinding extends ViewDataBinding {

  @Bindable public BindPhoneVM phoneVm;
  @NonNull public final TextView title;
  @NonNull public final EditText phoneInput;

  public BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
      EditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.phoneInput = phoneInput;
  }

  public abstract void setPhoneVm(@Nullable BindPhoneVM phoneVm);
}
