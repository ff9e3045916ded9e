package game;

import com.module.game.page.cpl.GameListFragment;

/**
 * Callers pass in the GameListFragment instance that is to be injected.
 */
public interface GameListFragmentInjector {
    void injectGameListFragment(GameListFragment fragment);
}
