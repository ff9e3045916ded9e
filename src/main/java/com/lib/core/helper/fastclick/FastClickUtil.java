package com.lib.core.helper.fastclick;

import java.util.HashMap;
import java.util.Map;

/**
 * Click throttling, 500 ms apart. The two checks answer opposite questions: isFastClick() is
 * true when a click may go through, isFastClick(tag) is true when the click came too fast.
 */
public final class FastClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500L;

    private static long lastClickTime;
    private static final Map<String, Long> LAST_CLICK_TIMES = new HashMap<>();

    private FastClickUtil() {
    }

    /**
     * True when at least 500 ms passed since the previous call; every call restarts the interval.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean pass = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return pass;
    }

    /**
     * True when the previous click with the same tag (null counts as one tag) was less than
     * 500 ms ago; only clicks that go through are remembered.
     */
    public static synchronized boolean isFastClick(String tag) {
        long now = System.currentTimeMillis();
        Long last = LAST_CLICK_TIMES.get(tag);
        if (last != null && now - last < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        LAST_CLICK_TIMES.put(tag, now);
        return false;
    }
}
