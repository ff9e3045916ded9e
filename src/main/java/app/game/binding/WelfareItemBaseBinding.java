/*
 * Base binding for one welfare list row: it keeps the row's root layout, reward image and four
 * text views passed in by a subclass, and holds the bindable ExWelfareList the row shows. The
 * subclass implements setWelfare, which must fill mWelfare for getWelfare to return it.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.model.game.ExWelfareList;

public abstract class WelfareItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderIndex;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvUnit;

  /**
   * The row's current model; the subclass rebind reads it to fill the text views, the reward image
   * and the row's alpha.
   */
  @Bindable
  protected ExWelfareList mWelfare;

  public WelfareItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivReward, View lineBottomDivider, TextView tvMoney,
      TextView tvOrderIndex, TextView tvEvent, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivReward = ivReward;
    this.tvMoney = tvMoney;
    this.tvOrderIndex = tvOrderIndex;
    this.tvEvent = tvEvent;
    this.tvUnit = tvUnit;
  }

  public abstract void setWelfare(@Nullable ExWelfareList Welfare);

  @Nullable
  public ExWelfareList getWelfare() {
    return mWelfare;
  }
}
