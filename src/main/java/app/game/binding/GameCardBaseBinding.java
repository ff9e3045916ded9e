/*
 * Abstract base for a game card layout that holds its icon and four text views and declares
 * setBean for a GameBean. The bean a subclass stores in mBean is what getBean returns, and the
 * view references are fixed once the constructor runs.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.GameBean;

public abstract class GameCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvAdName;

  /**
   * Written by the subclass's setBean; it stays null until a bean is set.
   */
  @Bindable
  protected GameBean mBean;

  public GameCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, TextView tvMoney, TextView tvUnit, TextView tvAdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
    this.tvAdName = tvAdName;
  }

  /**
   * A subclass is expected to store the bean in mBean so that getBean returns it.
   */
  public abstract void setBean(@Nullable GameBean bean);

  @Nullable
  public GameBean getBean() {
    return mBean;
  }
}
