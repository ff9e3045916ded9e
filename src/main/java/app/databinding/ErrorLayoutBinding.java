/*
 * Declares the data-binding contract for an error layout: a visibility flag and a retry click
 * listener as bindable variables, with the message TextView exposed for direct use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutBinding extends ViewDataBinding {

  @Bindable public boolean mErrorVisible;
  @Bindable public View.OnClickListener mOnRetryClick;

  @NonNull
  public final TextView messageText;

  public ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, TextView errorTitle, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  /**
   * WebActivityBindingImpl passes its panel-click listener here, so a retry and a panel click
   * reach the same handler.
   */
  public abstract void setOnRetryClick(@Nullable View.OnClickListener onRetryClick);
  public abstract void setErrorVisible(boolean errorVisible);
}
