package listener;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager page listener whose callbacks all do nothing by default, so a page overrides only
 * the ones it needs.
 */
public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageSelected(int position) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
