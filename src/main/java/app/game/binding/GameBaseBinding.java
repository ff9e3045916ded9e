/*
 * Abstract data binding base for a game screen that keeps a ConstraintLayout, a RecyclerView and a
 * SwipeViewPager as public final fields and holds a @Bindable GameVM. Subclasses implement
 * setGameVM, while getGameVM returns the stored field, which is null until a setter assigns it.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.widgets.viewpager.SwipeViewPager;
import com.module.game.vm.GameVM;

public abstract class GameBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gameList;

  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final SwipeViewPager gamePager;

  @Bindable
  protected GameVM mGameVM;

  public GameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout gameList, @NonNull RecyclerView gameRecycler,
      @NonNull SwipeViewPager gamePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
    this.gameRecycler = gameRecycler;
    this.gamePager = gamePager;
  }

  public abstract void setGameVM(@Nullable GameVM gameVM);

  @Nullable
  public GameVM getGameVM() {
    return mGameVM;
  }
}
