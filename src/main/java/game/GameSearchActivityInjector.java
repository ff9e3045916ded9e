package game;

import com.module.game.page.search.GameSearchActivity;

/**
 * Callers pass in the GameSearchActivity instance that is to be injected.
 */
public interface GameSearchActivityInjector {
    void injectGameSearchActivity(GameSearchActivity activity);
}
