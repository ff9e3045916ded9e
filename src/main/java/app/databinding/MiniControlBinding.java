package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the floating mini control (layout_mini_control) of the web pages: a panel button that
 * reloads the page and a close button.
 */
public abstract class MiniControlBinding extends ViewDataBinding {

  @Bindable public View.OnClickListener mOnPanelClick;
  @Bindable public View.OnClickListener mOnCloseClick;

  @NonNull
  public final ImageView panelButton;

  @NonNull
  public final ImageView closeButton;

  public MiniControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView panelButton, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelButton = panelButton;
    this.closeButton = closeButton;
  }

  public abstract void setOnPanelClick(@Nullable View.OnClickListener onPanelClick);
  public abstract void setOnCloseClick(@Nullable View.OnClickListener onCloseClick);
}
