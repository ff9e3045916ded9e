/*
 * Base binding for the empty-result view of game search. It holds only the bindable GameSearchVM,
 * which subclasses set through setViewModel and getViewModel returns, null until set.
 */
package app.game.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.game.vm.GameSearchVM;

public abstract class GameSearchEmptyBinding extends ViewDataBinding {
  @Bindable
  protected GameSearchVM mViewModel;

  public GameSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GameSearchVM viewModel);

  @Nullable
  public GameSearchVM getViewModel() {
    return mViewModel;
  }
}
