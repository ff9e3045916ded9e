/*
 * Abstract base for the home game section that holds a RecyclerView of games and a tab title view,
 * each set once in the constructor.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GameLayoutHomeGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvTabTitle;

  public GameLayoutHomeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGame, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGame = rvGame;
    this.tvTabTitle = tvTabTitle;
  }
}
