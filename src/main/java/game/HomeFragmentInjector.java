package game;

import com.module.game.page.home.HomeFragment;

/**
 * Callers pass in the HomeFragment instance that is to be injected.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
