/*
 * Base binding for a pull-to-refresh list screen: it keeps the RecyclerView and SwipeRefreshLayout
 * passed in by a subclass and holds a bindable CpaListVM. The subclass must store the model
 * through setListViewModel for getListViewModel to return it.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.game.vm.CpaListVM;

public abstract class CpaListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCpaList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @Bindable
  protected CpaListVM mListViewModel;

  public CpaListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCpaList, SwipeRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCpaList = rvCpaList;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setListViewModel(@Nullable CpaListVM ListViewModel);

  @Nullable
  public CpaListVM getListViewModel() {
    return mListViewModel;
  }
}
