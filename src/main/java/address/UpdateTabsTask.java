/*
 * Picks the TextView of the tab for the selector's currentTab and starts the indicator animation
 * toward it, as a Runnable that can be run later.
 */
package address;

import android.widget.TextView;

import com.module.base.widgets.address.AddressSelector;

/**
 * Moves the indicator under the tab of the selector's current level.
 */
public final class UpdateTabsTask implements Runnable {
    private final AddressSelector selector;

    public UpdateTabsTask(AddressSelector selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        TextView tab;
        // Maps 1 to the city tab and 2 to the county tab; any other value, including 0, falls back
        // to the province tab.
        switch (selector.currentTab) {
            case 1:
                tab = selector.cityTab;
                break;
            case 2:
                tab = selector.countyTab;
                break;
            default:
                tab = selector.provinceTab;
                break;
        }
        // The animator is built from the chosen tab and started at once.
        AddressSelector.createIndicatorAnimation(selector, tab).start();
    }
}
