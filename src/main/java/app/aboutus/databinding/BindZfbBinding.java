package app.aboutus.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.user.vm.BindZfbVM;

/** 绑定支付宝 */
public abstract class BindZfbBinding extends ViewDataBinding {

  @Bindable public BindZfbVM zfbVm; // 绑定支付宝 vm
  @NonNull public final EditText phoneInput;
  @NonNull public final EditText etSmsCode;

  /**
   * Stores the phone and SMS code inputs passed in by the subclass. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public BindZfbBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneInput,
      EditText etSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.etSmsCode = etSmsCode;
  }

  public abstract void setZfbVm(@Nullable BindZfbVM zfbVm); // 绑定支付宝 vm
}
