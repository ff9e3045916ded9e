package game;

import com.module.game.page.cpl.GameCplFragment;

/**
 * Callers pass in the GameCplFragment instance that is to be injected.
 */
public interface GameCplFragmentInjector {
    void injectGameCplFragment(GameCplFragment fragment);
}
