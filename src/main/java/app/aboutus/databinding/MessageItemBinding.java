/*
 * Declares the message list row binding. The icon, time and title views are kept as fields, and
 * the MessageBean to show is supplied through the abstract setMessage.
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

import com.lib.model.user.MessageBean;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Last message passed to setMessage, or null.
   */
  @Bindable
  public MessageBean message;

  /**
   * Views come in layout order, so the layout0 argument sits between iconView and timeText.
   */
  public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout layout0, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setMessage(@Nullable MessageBean message);
}
