/*
 * Gives callers the address form's title, the name, phone, detail and zip inputs, the area text,
 * the save and cancel actions, a tip and a divider as typed fields, plus a BindAddressVM bindable
 * slot. The constructor passes the first three arguments to ViewDataBinding and stores the views;
 * the model arrives only through the abstract setVm.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.user.vm.BindAddressVM;

public abstract class BindAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The EditText fields let callers read what the user typed directly from the binding.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText detailInput;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View divider;

  /**
   * Bindable form model; setVm accepts null.
   */
  @Bindable
  public BindAddressVM vm;

  public BindAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText nameInput, EditText phoneInput, EditText detailInput,
      Guideline guideline1, TextView areaText, EditText zipInput, TextView saveText,
      TextView cancelText, TextView tipText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.detailInput = detailInput;
    this.areaText = areaText;
    this.zipInput = zipInput;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.tipText = tipText;
    // The divider field is filled from the argument named dividerView.
    this.divider = dividerView;
  }

  public abstract void setVm(@Nullable BindAddressVM vm);
}
