/*
 * Holds typed references to the views of the about screen's layout and a bindable view-model slot.
 * The constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then keeps eight of the passed views as final fields. A concrete subclass must implement setVm
 * to store the model and schedule rebinding.
 */
package app.aboutus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.user.vm.AboutOursVM;

public abstract class AboutOursBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout logoLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout policyLayout;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView copyrightText;

  @Bindable
  public AboutOursVM vm;

  public AboutOursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout logoLayout, ConstraintLayout infoLayout,
      ConstraintLayout policyLayout, ConstraintLayout serviceLayout, ImageView logoView, ImageView arrow2,
      View layout5, ImageView arrow3, ImageView arrow4, TextView titleText, TextView logoText,
      TextView versionText, TextView hintText, TextView infoText, TextView copyrightText,
      TextView policyText, TextView policyRtext, TextView serviceText, TextView serviceRtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.logoLayout = logoLayout;
    this.infoLayout = infoLayout;
    this.policyLayout = policyLayout;
    this.serviceLayout = serviceLayout;
    // The divider field is filled from the layout5 argument, not from a parameter named divider.
    this.divider = layout5;
    this.versionText = versionText;
    this.copyrightText = copyrightText;
  }

  public abstract void setVm(@Nullable AboutOursVM vm);
}
