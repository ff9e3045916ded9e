/*
 * Declares one method that receives a GameCpaListFragment; implementations decide what to set on
 * it.
 */
package game;

import com.module.game.page.cpa.GameCpaListFragment;

public interface GameCpaListFragmentInjector {
    void injectGameCpaListFragment(GameCpaListFragment fragment);
}
