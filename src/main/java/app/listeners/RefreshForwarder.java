/*
 * Turns a swipe-to-refresh gesture into a data reload: onRefresh casts its target to
 * GameHomeBinding, takes that binding's HomeVM and calls loadAll on it, doing nothing when no view
 * model is set.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.game.vm.HomeVM;

import app.game.binding.GameHomeBinding;

public final class RefreshForwarder implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshTarget mListener;

    public RefreshForwarder(RefreshTarget listener, int sourceId) {
        this.mListener = listener;
    }

    @Override
    public void onRefresh() {
        GameHomeBinding binding = (GameHomeBinding) mListener;
        HomeVM homeVM = binding.getViewModel();
        if (homeVM != null) {
            homeVM.loadAll();
        }
    }

    public interface RefreshTarget {
    }
}
