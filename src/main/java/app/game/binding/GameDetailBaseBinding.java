/*
 * Abstract base for a game detail screen that holds a seek bar, the root ConstraintLayout, a
 * RecyclerView and a title view, and declares setVm for a GameDetailVM. The view model a subclass
 * stores in mVm is read back through getVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.vm.GameDetailVM;

public abstract class GameDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setVm stores a view model; getVm returns this field directly.
   */
  @Bindable
  protected GameDetailVM mVm;

  public GameDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar seekBar, ConstraintLayout layoutRoot, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.layoutRoot = layoutRoot;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass is expected to store the view model in mVm so that getVm returns it.
   */
  public abstract void setVm(@Nullable GameDetailVM vm);

  @Nullable
  public GameDetailVM getVm() {
    return mVm;
  }
}
