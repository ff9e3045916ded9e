/*
 * Converts timestamps, amounts and time spans into display strings through static SimpleDateFormat
 * and DecimalFormat instances that are built once with the device's default locale and reused on
 * every call. Most date methods take epoch milliseconds; formatDateDotSecond takes seconds, and
 * the order-delivery pair first parses "yyyy-MM-dd HH:mm:ss" text with sdf. Money methods add
 * trailing-zero trimming or a sign prefix on top of the shared patterns. The remaining-time
 * methods subtract current from target and break the gap into days, hours, minutes or seconds,
 * each with its own result for a target already reached.
 */
package com.lib.core.helper;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.lib.core.utils.DateUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 格式化工具类，用于返回格式化结果。此类不许引用Context或者资源文件
 *
 */
public class FormatHelper {

    /**
     * Serves both as an output pattern and as the parse pattern for the order-delivery methods, so
     * input text must match it exactly.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat sdfNoYear = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    private static SimpleDateFormat sdfNoSecond = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private static SimpleDateFormat sdfChina = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
    private static SimpleDateFormat sdfDateNoYear = new SimpleDateFormat("MM-dd", Locale.getDefault());
    /**
     * Holds the same "MM-dd" pattern as sdfDateNoYear, so formatDateNoYearSlant produces dashes.
     */
    private static SimpleDateFormat sdfDateNoYearSlant = new SimpleDateFormat("MM-dd", Locale.getDefault());
    private static SimpleDateFormat sdfTimeNoSecond = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static SimpleDateFormat sdfHomeParkStartTime = new SimpleDateFormat("MM月dd日 HH:mm 开始", Locale.getDefault());
    private static SimpleDateFormat sdfHomeParkEndTime = new SimpleDateFormat("MM月dd日 HH:mm 结束", Locale.getDefault());
    private static SimpleDateFormat sdfFansCreateTime = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    private static SimpleDateFormat sdfPunchTime = new SimpleDateFormat("MMdd", Locale.getDefault());
    private static SimpleDateFormat sdfDateDot = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

    /**
     * Shows up to two decimals and drops trailing zeros: 2.0 gives "2", 3.5 gives "3.5", 3.456
     * gives "3.46".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Shows at most one decimal: 2.0 gives "2", 2.34 gives "2.3".
     */
    private static DecimalFormat oneDecimalFormat = new DecimalFormat("0.#");
    /**
     * Always shows exactly two decimals: 12.5 gives "12.50".
     */
    private static DecimalFormat moneyDecimalFormat = new DecimalFormat("0.00");
    /**
     * Groups thousands with the locale's separator: 1234567.891 gives "1,234,567.89" under an
     * English locale.
     */
    private static DecimalFormat groupDecimalFormat = new DecimalFormat(",###.##");
    /**
     * The plus is a literal prefix; with no negative subpattern, DecimalFormat puts a minus in
     * front of it, giving "-+1.5", so the sign methods send negatives to decimalFormat.
     */
    private static DecimalFormat positionDecimalFormat = new DecimalFormat("+#.##");
    private static DecimalFormat rateFormat = new DecimalFormat("#.#");
    /**
     * Pads to exactly ten decimal places: 0.5 gives "0.5000000000".
     */
    private static DecimalFormat rewardFormat = new DecimalFormat("0.0000000000");

    /**
     * SimpleDateFormat.format accepts the long as a Number and reads it as epoch milliseconds.
     */
    public static String formatFansCreateTime(long l) {
        return sdfFansCreateTime.format(l);
    }

    /**
     * The text must be epoch milliseconds as digits; non-numeric or null input raises an exception
     * that is swallowed, so the result is "".
     */
    public static String formatDateTime(String timestamp) {

        String datetime = "";
        try {
            datetime = sdf.format(new Date(Long.parseLong(timestamp)));
        } catch (Exception e) {

        }
        return datetime;
    }

    public static String formatDateDot(long time) {

        return sdfDateDot.format(new Date(time));
    }

    /**
     * Multiplies seconds by 1000 before formatting; a null argument gives "" rather than an
     * unboxing failure.
     */
    public static String formatDateDotSecond(Long seconds) {
        if (seconds == null) {
            return "";
        }

        return sdfDate.format(new Date(seconds * 1000));
    }

    public static String formatDate(long time) {

        return sdfDate.format(new Date(time));
    }

    public static String formatTime(long time) {
        return sdfTime.format(new Date(time));
    }

    public static String formatDateTime(long date) {
        return sdf.format(new Date(date));
    }

    public static String formatDateTimeNoYear(long date) {
        return sdfNoYear.format(date);
    }

    public static String formatDateTimeNoSecond(long date) {
        return sdfNoSecond.format(date);
    }

    public static String formatDateTimeChina(long date) {
        return sdfChina.format(date);
    }

    public static String formatDateNoYearSlant(long date) {
        return sdfDateNoYearSlant.format(date);
    }

    /**
     * Returns "MM-dd" of a "yyyy-MM-dd HH:mm:ss" string; text that does not parse prints a stack
     * trace and yields "".
     */
    public static String formatOrderDeliveryDate(String date) {
        try {
            return sdfDateNoYear.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same parsing as formatOrderDeliveryDate but keeps only "HH:mm"; unparsable text yields "".
     */
    public static String formatOrderDeliveryTime(String date) {
        try {
            return sdfTimeNoSecond.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatHomeParkStartTime(long time) {

        return sdfHomeParkStartTime.format(time);
    }

    public static String formatHomeParkEndTime(long time) {

        return sdfHomeParkEndTime.format(time);
    }

    public static String formatMoney(double money) {
        return decimalFormat.format(money);
    }

    public static String formatMoneyIncludeDecimal(double money) {
        return moneyDecimalFormat.format(money);
    }

    public static String formatMoney(float money) {
        return decimalFormat.format(money);
    }

    public static String formatOneDecimal(double money) {
        return oneDecimalFormat.format(money);
    }

    public static String formatOneDecimalOr(double money) {
        String s = oneDecimalFormat.format(money);
        if (s.endsWith(".0")) {
            s = s.substring(0, s.indexOf(".0"));
        }
        return s;
    }

    public static String formatMoneyIncludeDecimal(float money) {
        return moneyDecimalFormat.format(money);
    }

    /**
     * Trims zeros from the two-decimal form: 12.50 gives "12.5", 100.00 gives "100", 12.34 is
     * unchanged.
     */
    public static String formatMoneyNoZero(double content) {
        String str = moneyDecimalFormat.format(content);
        if (str.contains(".") && str.endsWith("0")) {
            if (str.endsWith(".00")) {
                return str.substring(0, str.indexOf(".00"));
            }
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Removes only a full ".00", so 12.50 stays "12.50", unlike the double overload.
     */
    public static String formatMoneyNoZero(float content) {
        String str = moneyDecimalFormat.format(content);
        if (str.endsWith(".00")) {
            return str.substring(0, str.indexOf(".00"));
        }
        return str;
    }

    public static String formatMoneyGroup(float money) {
        return groupDecimalFormat.format(money);
    }

    public static String formatPriceRate(float priceRate) {
        return rateFormat.format(priceRate);
    }

    /**
     * Non-negative values, zero included, take the plus branch: 3.5 gives "+3.5"; -3.5 goes
     * through decimalFormat and gives "-3.5".
     */
    public static String formatRewardRecordPrice(float priceRate) {
        if (priceRate >= 0) {
            return positionDecimalFormat.format(priceRate);
        } else {
            return decimalFormat.format(priceRate);
        }
    }

    /**
     * Pads to at least two digits: 7 gives "07", 123 stays "123".
     */
    public static String formatTwoNumber(int number) {
        return String.format(Locale.getDefault(), "%02d", number);
    }

    public static String formatSymbol(float money) {
        if (money >= 0) {
            return positionDecimalFormat.format(money);
        } else {
            return decimalFormat.format(money);
        }
    }

    public static String formatSymbol(double money) {
        if (money >= 0) {
            return positionDecimalFormat.format(money);
        } else {
            return decimalFormat.format(money);
        }
    }

    public static String formatPunchTime(long time) {
        return sdfPunchTime.format(time);
    }

    /**
     * Chooses the unit label from a length in milliseconds: 86,400,000 or more is days, 3,600,000
     * or more is hours, anything smaller, negatives included, is minutes.
     */
    public static String timeUnit(long size) {
        if (size >= TimeUnit.DAYS.toMillis(1)) {
            return "天";
        } else if (size >= TimeUnit.HOURS.toMillis(1)) {
            return "小时";
        } else {
            return "分钟";
        }
    }

    /**
     * Only the appended unit character gets the 12dip size span, which runs from the end of the
     * number to the end of the text: 25 gives "25人" with the span over index 2.
     */
    public static CharSequence formatShareProfitFans(long number) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String start = String.valueOf(number);
        builder.append(start).append("人");
        builder.setSpan(new AbsoluteSizeSpan(12, true), start.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Formats with the two-decimal "0.##" rule before adding the unit, so 3.5 gives "3.5元" with
     * only the last character resized.
     */
    public static CharSequence formatShareProfitReward(float number) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String start = formatMoney(number);
        builder.append(start).append("元");
        builder.setSpan(new AbsoluteSizeSpan(12, true), start.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Counts whole days, truncating: a gap of 36 hours gives 1; a reached or past target gives 0.
     */
    public static int remainDay(long current, long target) {
        int reset = 0;
        if (current >= target) {
            return reset;
        }
        long remain = target - current;
        return (int) (remain / TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Returns only the number in the largest non-zero unit, without saying which one; timeUnit on
     * the same gap picks the matching label. A 90-minute gap gives 1 (hour); a 40-second gap gives
     * 0.
     */
    public static long remainTimes(long current, long target) {
        long reset = 0;
        if (current >= target) {
            return reset;
        }
        long remain = target - current;
        long day = remain / TimeUnit.DAYS.toMillis(1);
        if (day > 0) {
            return day;
        }
        remain = remain % TimeUnit.DAYS.toMillis(1);
        long hour = remain / TimeUnit.HOURS.toMillis(1);
        if (hour > 0) {
            return hour;
        }
        remain = remain % TimeUnit.HOURS.toMillis(1);
        return remain / TimeUnit.MINUTES.toMillis(1);
    }

    /**
     * A 2 h 30 min gap gives "2小时"; a gap under one minute gives "0分钟".
     */
    public static String formatRemainTime(long current, long target) {
        if (current >= target) {
            return "0分钟";
        }
        long remain = target - current;
        long day = remain / TimeUnit.DAYS.toMillis(1);
        if (day > 0) {
            return String.format(Locale.getDefault(), "%d天", day);
        }
        remain = remain % TimeUnit.DAYS.toMillis(1);
        long hour = remain / TimeUnit.HOURS.toMillis(1);
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%d小时", hour);
        }
        remain = remain % TimeUnit.HOURS.toMillis(1);
        long minutes = remain / TimeUnit.MINUTES.toMillis(1);
        return String.format(Locale.getDefault(), "%d分钟", minutes);
    }

    /**
     * Shows every unit below the largest non-zero one, even when zero: 1 day 5 min gives
     * "1天0小时5分钟", 45 min gives "45分钟"; a past target gives "0天".
     */
    public static String formatRemainTimes(long current, long target) {
        if (current >= target) {
            return "0天";
        }
        long remain = target - current;
        long day = remain / TimeUnit.DAYS.toMillis(1);
        remain = remain % TimeUnit.DAYS.toMillis(1);
        long hour = remain / TimeUnit.HOURS.toMillis(1);
        remain = remain % TimeUnit.HOURS.toMillis(1);
        long minutes = remain / TimeUnit.MINUTES.toMillis(1);
        if (day > 0) {
            return String.format(Locale.getDefault(), "%d天%d小时%d分钟", day, hour, minutes);
        }
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%d小时%d分钟", hour, minutes);
        }
        return String.format(Locale.getDefault(), "%d分钟", minutes);
    }

    /**
     * Once days are zero the gap is under a day, so dividing the whole gap still gives the right
     * unit: 90 min gives "1小时", 45 s gives "45秒"; under one second or past gives "".
     */
    public static String formatCouponRemainTime(long current, long target) {
        if (current >= target) {
            return "";
        }
        long remain = target - current;
        long day = remain / TimeUnit.DAYS.toMillis(1);
        if (day > 0) {
            return String.format(Locale.getDefault(), "%d天", day);
        }
        long hour = remain / TimeUnit.HOURS.toMillis(1);
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%d小时", hour);
        }
        long minutes = remain / TimeUnit.MINUTES.toMillis(1);
        if (minutes > 0) {
            return String.format(Locale.getDefault(), "%d分钟", minutes);
        }
        long seconds = remain / TimeUnit.SECONDS.toMillis(1);
        if (seconds > 0) {
            return String.format(Locale.getDefault(), "%d秒", seconds);
        }
        return "";
    }

    /**
     * The end time is parsed by DateUtil and measured against the current clock.
     */
    public static String formatRemainCeilDay(String endTimestamp) {
        long endTime = DateUtil.getTimeStampByString(endTimestamp);
        return formatRemainCeilDay(System.currentTimeMillis(), endTime);
    }

    /**
     * Rounds up, so any leftover part counts as a whole day: 25 hours gives "2", 1 ms gives "1". A
     * reached target also gives "1", so the result is never below 1.
     */
    public static String formatRemainCeilDay(long current, long target) {
        if (current >= target) {
            return "1";
        }
        long remain = target - current;
        return String.valueOf((int) Math.ceil((double) remain / TimeUnit.DAYS.toMillis(1)));
    }

    public static String formatReward(double money) {
        return rewardFormat.format(money);
    }

    /**
     * Thresholds are strict: 250,000,000 gives "2.5亿", 15,000 gives "1.5万", while exactly 10,000
     * stays "10000".
     */
    public static String formatBigUnit(double bigReward){
        String s ;
        if (bigReward > 100000000) {
            s = formatMoneyNoZero(bigReward / 100000000) + "亿";
        }else if (bigReward > 10000){
            s = formatMoneyNoZero(bigReward / 10000) + "万";
        }else {
            s = formatMoneyNoZero(bigReward) + "";
        }
        return  s;
    }

    /**
     * The time is in milliseconds; above one minute it shows total hours and minutes, hours not
     * wrapped at 24, so 3,723,000 gives "01:02". Otherwise only seconds show: 45,000 gives "45s".
     */
    public static String getRemindTimeNoSecond(long time) {
        long hours = time / 1000 / 3600;
        long minutes = time / 1000 / 60 % 60;
        if (time > 60 * 1000) {
            return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes);
        } else {
            long seconds = time / 1000 % 60;
            return String.format(Locale.getDefault(), "%02ds", seconds);
        }

    }

    /**
     * Hours are not wrapped at 24: 3,723,000 ms gives "1:02:03", 90,000,000 gives "25:00:00"; a
     * negative time gives "".
     */
    public static String getRemainTime(long time) {
        if (time < 0) {
            return "";
        }
        long hours = time / 1000 / 3600;
        long minutes = time / 1000 / 60 % 60;
        long seconds = time / 1000 % 60;
        return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
    }
}
