/*
 * Room type converters that store a Date as epoch milliseconds in a Long and read it back, keeping
 * null as null in both directions. They also provide helpers for the current time and for hour
 * buckets, computed by integer division by DateUtil.HOUR_MILLIS.
 */
package com.lib.model.room.converter;

import androidx.room.TypeConverter;

import com.lib.core.utils.DateUtil;

import java.util.Date;

public class DateConverter {

    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static long getCurrentMillis(){
        return System.currentTimeMillis();
    }

    public static long getCurrentHours(){
        return System.currentTimeMillis() / DateUtil.HOUR_MILLIS;
    }
    /**
     * The argument is unboxed, so a null timeInMillis throws NullPointerException; the division
     * truncates toward zero.
     */
    public static long getHours(Long timeInMillis){
        return timeInMillis / DateUtil.HOUR_MILLIS;
    }
}
