/*
 * Base binding for the game search screen. It holds the search input, the back and clear buttons,
 * the toolbar, the results RecyclerView, the search button and the bindable GameSearchVM.
 * GameSearchBindingImpl looks these views up and implements setViewModel, which stores mViewModel
 * and rebinds. getViewModel returns it, or null before any call.
 */
package app.game.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.vm.GameSearchVM;

public abstract class GameSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final TextView searchButton;

  @Bindable
  protected GameSearchVM mViewModel;

  /**
   * Views are taken positionally, so the subclass must pass its bindings slots in exactly this
   * order.
   */
  public GameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoodSearch, EditText searchInput, ImageView backButton, ImageView clearButton,
      ImageView ivSearchIcon, Toolbar toolbar, RecyclerView gamesList, TextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.toolbar = toolbar;
    this.gamesList = gamesList;
    this.searchButton = searchButton;
  }

  public abstract void setViewModel(@Nullable GameSearchVM viewModel);

  @Nullable
  public GameSearchVM getViewModel() {
    return mViewModel;
  }
}
