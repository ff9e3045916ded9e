/* Stand-in for BannerViewPager's helpers, com.zhpan.bannerview.utils (not served by any registry here; JitPack only). */
package com.zhpan.bannerview.utils;

public final class BannerUtils {
    private BannerUtils() {
    }

    /** The item index a pager position shows, for pageSize items (0 when there are none). */
    public static int getRealPosition(int position, int pageSize) {
        return pageSize <= 0 ? 0 : position % pageSize;
    }
}
