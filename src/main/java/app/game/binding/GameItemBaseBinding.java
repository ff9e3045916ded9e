/*
 * Abstract base for a game item layout with left, right and tab images, a rounded avatar and a
 * name view, plus a bindable GameItem. setItem is left to subclasses, and getItem returns whatever
 * they store in mItem.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.imageview.RoundImageView;
import com.lib.model.game.GameItem;

public abstract class GameItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected GameItem mItem;

  /**
   * startGuideline and endGuideline are accepted but not kept in fields, so they cannot be reached
   * through this binding.
   */
  public GameItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, ImageView ivLeft, ImageView ivRight,
      ImageView ivTab, RoundImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTab = ivTab;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * A subclass is expected to store the item in mItem so that getItem returns it.
   */
  public abstract void setItem(@Nullable GameItem item);

  @Nullable
  public GameItem getItem() {
    return mItem;
  }
}
