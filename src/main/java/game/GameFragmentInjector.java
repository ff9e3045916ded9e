package game;

import com.module.game.page.game.GameFragment;

/**
 * Callers pass in the GameFragment instance that is to be injected.
 */
public interface GameFragmentInjector {
    void injectGameFragment(GameFragment fragment);
}
