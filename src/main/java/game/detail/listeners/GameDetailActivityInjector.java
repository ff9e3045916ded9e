/*
 * Single-method contract through which an implementing object receives a GameDetailActivity
 * instance.
 */
package game.detail.listeners;

import com.module.game.page.detail.GameDetailActivity;

public interface GameDetailActivityInjector {
    void injectGameDetailActivity(GameDetailActivity gameDetailActivity);
}
