/*
 * Base binding for a game notice item. It keeps the icon image, the title and subtitle text views,
 * and a bindable GameNoticeBean. GameNoticeBindingImpl supplies setNotice, which stores mNotice.
 * getNotice returns it, or null before any call.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.GameNoticeBean;

public abstract class GameNoticeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected GameNoticeBean mNotice;

  public GameNoticeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setNotice(@Nullable GameNoticeBean notice);

  @Nullable
  public GameNoticeBean getNotice() {
    return mNotice;
  }
}
