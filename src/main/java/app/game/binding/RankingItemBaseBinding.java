/*
 * Base binding for a ranking row that keeps a container, an avatar and three text views passed in
 * by a subclass, and declares two bindable values, a header title string and a RankingAvg. The
 * subclass supplies both setters, which must store into mHeaderTitle and mRankingAvg for the
 * getters to return them.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.core.widgets.imageview.RoundImageView;
import com.lib.model.game.RankingAvg;

public abstract class RankingItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected RankingAvg mRankingAvg;

  public RankingItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, LinearLayoutCompat llContainer, RoundImageView ivAvatar,
      TextView tvName, TextView tvValue, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.tvLabel = tvLabel;
  }

  public abstract void setHeaderTitle(@Nullable String HeaderTitle);

  public abstract void setRankingAvg(@Nullable RankingAvg RankingAvg);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  @Nullable
  public RankingAvg getRankingAvg() {
    return mRankingAvg;
  }
}
