/*
 * Base binding for the game detail progress layout. It holds the seek bar, the root constraint
 * layout, the reward text and the bindable GameDetailVM. GameDetailProgressBindingImpl looks these
 * views up and implements setViewModel, which assigns mViewModel. getViewModel returns it, or null
 * before the first call.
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

public abstract class GameDetailProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView rewardText;

  @Bindable
  protected GameDetailVM mViewModel;

  public GameDetailProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar seekBar, ConstraintLayout constraintLayout, TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.constraintLayout = constraintLayout;
    this.rewardText = rewardText;
  }

  public abstract void setViewModel(@Nullable GameDetailVM viewModel);

  @Nullable
  public GameDetailVM getViewModel() {
    return mViewModel;
  }
}
