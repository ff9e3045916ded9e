/*
 * Holds a SettingInfo for a concrete binding. The constructor only forwards its arguments to
 * ViewDataBinding and keeps no view fields, and setSetting is abstract.
 */
package app.aboutus.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.config.SettingInfo;

/** 设置 */
public abstract class SettingBinding extends ViewDataBinding {

  @Bindable public SettingInfo setting;

  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSetting(@Nullable SettingInfo setting);
}
