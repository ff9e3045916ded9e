/*
 * Abstract data binding base for a game list screen that exposes a RecyclerView and a
 * SwipeRefreshLayout and holds a @Bindable GameListVM. Subclasses implement setGameListVM;
 * getGameListVM returns the stored field, null until set.
 */
package app.game.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.game.vm.GameListVM;

public abstract class GameListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected GameListVM mGameListVM;

    public GameListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView, SwipeRefreshLayout lvHistoryAward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // The lvHistoryAward argument is the view kept as refreshLayout.
        this.refreshLayout = lvHistoryAward;
    }

    public abstract void setGameListVM(@Nullable GameListVM gameListVM);

    @Nullable
    public GameListVM getGameListVM() {
        return mGameListVM;
    }
}
