package com.lib.core.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. Server times are text in the form "yyyy-MM-dd HH:mm:ss".
 */
public final class DateUtil {

    public static final long MINUTE_SECOND = 60L;
    public static final long HOUR_SECOND = 3600L;
    public static final long DAY_SECOND = 86400L;

    public static final long MINUTE_MILLIS = 60000L;
    public static final long HOUR_MILLIS = 3600000L;
    public static final long DAY_TIME_MILLIS = 86400000L;

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public enum FormatType {
        MMddHHmm("MM-dd HH:mm"),
        MMdd("MM-dd"),
        yyyyMMddHHmmss("yyyy-MM-dd HH:mm:ss");

        public final String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }
    }

    private DateUtil() {
    }

    /**
     * Milliseconds of a server time text; 0 when it is empty or does not parse.
     */
    public static long getTimeStampByString(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        try {
            Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(time);
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * A server time text in the given format; "" when it is empty or does not parse.
     */
    public static String formatDate(String time, FormatType type) {
        long millis = getTimeStampByString(time);
        if (millis <= 0L) {
            return "";
        }
        return new SimpleDateFormat(type.pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Number of the local calendar day the instant falls on, counted from 1970-01-01.
     */
    public static long getDayLong(long millis) {
        return (millis + TimeZone.getDefault().getOffset(millis)) / DAY_TIME_MILLIS;
    }

    /**
     * Whole local calendar days from start to end; negative when end is earlier.
     */
    public static long daysBetween(long startMillis, long endMillis) {
        return getDayLong(endMillis) - getDayLong(startMillis);
    }
}
