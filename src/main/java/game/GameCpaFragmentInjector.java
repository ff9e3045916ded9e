/*
 * Declares one method that receives a GameCpaFragment; implementations decide what to set on it.
 */
package game;

import com.module.game.page.cpa.GameCpaFragment;

public interface GameCpaFragmentInjector {
    void injectGameCpaFragment(GameCpaFragment fragment);
}
