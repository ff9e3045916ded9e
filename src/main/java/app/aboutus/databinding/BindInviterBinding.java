/*
 * Holds a BindInviterVM and two views passed up by a concrete binding's constructor: a title
 * TextView and the invite code EditText. The binding component, root and local field count go
 * straight to ViewDataBinding, and setInviterVm is left abstract for that subclass.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.user.vm.BindInviterVM;

/** 绑定邀请人 */
public abstract class BindInviterBinding extends ViewDataBinding {

  @Bindable public BindInviterVM inviterVm;
  @NonNull public final TextView title;
  @NonNull public final EditText inviteCodeInput;

  public BindInviterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, EditText inviteCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.inviteCodeInput = inviteCodeInput;
  }

  public abstract void setInviterVm(@Nullable BindInviterVM inviterVm);
}
