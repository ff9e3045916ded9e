package com.elririo.sdk.adwall.helper;

import java.util.Locale;

/**
 * Display texts of the ad-wall's numbers and task statuses.
 */
public class AmountFormatter {

    /**
     * Counts from 10000 on are shown in 万 with one decimal, e.g. 12345 gives "1.2万".
     */
    public static String format(int number) {
        if (number >= 10000) {
            return String.format(Locale.getDefault(), "%.1f万", number / 10000f);
        }
        return String.valueOf(number);
    }

    /**
     * 0 and 1 are in progress, 2 finished, 3 expired, 4 under review, 5 failed review.
     */
    public static String getStatusText(int status) {
        switch (status) {
            case 0:
            case 1:
                return "进行中";
            case 2:
                return "已完成";
            case 3:
                return "已过期";
            case 4:
                return "审核中";
            case 5:
                return "审核未通过";
            default:
                return "";
        }
    }
}
