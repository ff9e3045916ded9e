/*
 * Base binding for the game detail header layout. It holds the progress seek bar, the root
 * constraint layout, the reward text and the bindable GameDetailVM that feeds them. Subclasses
 * supply setViewModel. getViewModel returns mViewModel, which stays null until a subclass assigns
 * it.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.game.vm.GameDetailVM;

public abstract class GameDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rewardText;

  @Bindable
  protected GameDetailVM mViewModel;

  public GameDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar progressBar, ConstraintLayout rootLayout, TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.rewardText = rewardText;
  }

  public abstract void setViewModel(@Nullable GameDetailVM viewModel);

  @Nullable
  public GameDetailVM getViewModel() {
    return mViewModel;
  }
}
