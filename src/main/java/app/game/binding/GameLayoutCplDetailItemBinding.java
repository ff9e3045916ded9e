/*
 * Abstract base for a CPL detail item that holds a root layout, an icon, an avatar and six text
 * views. It declares setters for an AwardTask, a text string and a progress value. Award and text
 * have protected fields with getters, while setProgress has no field or getter at this level, so a
 * subclass decides where the progress goes.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.imageview.RoundImageView;
import com.lib.model.game.AwardTask;

public abstract class GameLayoutCplDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Read back through getAward; it stays null until a subclass's setAward stores a value.
   */
  @Bindable
  protected AwardTask mAward;

  @Bindable
  protected String mText;

  /**
   * vDivider and llContainer are accepted but not stored, so they cannot be reached as fields of
   * this binding.
   */
  public GameLayoutCplDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ImageView ivIcon, View vDivider, LinearLayoutCompat llContainer,
      RoundImageView ivAvatar, TextView tvTitle, TextView tvSubtitle, TextView tvDesc,
      TextView tvReward, TextView tvProgress, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.ivIcon = ivIcon;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDesc = tvDesc;
    this.tvReward = tvReward;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  public abstract void setAward(@Nullable AwardTask award);

  public abstract void setText(@Nullable String text);

  /**
   * Takes a boxed Integer, so null is a valid argument for a subclass to handle.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public AwardTask getAward() {
    return mAward;
  }

  @Nullable
  public String getText() {
    return mText;
  }
}
