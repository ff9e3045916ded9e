/*
 * Declares the device-info view references and the view-model slot that a concrete binding fills
 * in. The subclass constructor passes each TextView once, and the final fields never change after
 * that. Storing vm is left to the subclass through setViewModel.
 */
package app.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.main.vm.DeviceVM;

/**
 * Base of the activity_device_info binding: the nine text rows and the vm variable.
 */
public abstract class DeviceInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView clickView;

  @NonNull
  public final TextView appVersionView;

  @NonNull
  public final TextView oaidCnView;

  @NonNull
  public final TextView cpuAbiView;

  @NonNull
  public final TextView deviceIdView;

  @NonNull
  public final TextView phoneModelView;

  @NonNull
  public final TextView oaidMsaView;

  @NonNull
  public final TextView oaidUmView;

  @NonNull
  public final TextView androidVersionView;

  /**
   * This field is protected and has no getter here, so only subclasses read it. setViewModel is
   * the public way to supply it.
   */
  @Bindable
  protected DeviceVM vm;

  /**
   * The arguments are positional, so a subclass must pass the views in this exact order. Swapping
   * two of them still compiles because all nine share the TextView type.
   */
  protected DeviceInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickView, TextView appVersionView, TextView oaidCnView, TextView cpuAbiView,
      TextView deviceIdView, TextView phoneModelView, TextView oaidMsaView, TextView oaidUmView,
      TextView androidVersionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.appVersionView = appVersionView;
    this.oaidCnView = oaidCnView;
    this.cpuAbiView = cpuAbiView;
    this.deviceIdView = deviceIdView;
    this.phoneModelView = phoneModelView;
    this.oaidMsaView = oaidMsaView;
    this.oaidUmView = oaidUmView;
    this.androidVersionView = androidVersionView;
  }

  /**
   * The annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable DeviceVM viewModel);
}
