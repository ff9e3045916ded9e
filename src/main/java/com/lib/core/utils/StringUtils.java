/*
 * Static helpers for null-tolerant string work: joining, comparing, defaulting, checking emptiness
 * and URL prefixes, parsing numbers with fallbacks, formatting, reversing, case and width
 * conversion. The parsing helpers call isEmpty and then isNumeric before parsing, and they return
 * the caller's default on rejection or exception. No state is kept, and the private constructor
 * throws, so the class is only used statically.
 */
package com.lib.core.utils;

import android.text.TextUtils;

import com.lib.core.logger.Logger;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String相关工具类
 */
public class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Joins the arguments in order through a synchronized StringBuffer. A null element appends
     * "null", and a null array throws NullPointerException in the loop.
     */
    public static String buffer(String... ss) {
        StringBuffer sb = new StringBuffer();
        for (String s : ss) {
            sb.append(s);
        }
        return sb.toString();
    }

    public static String builder(String... ss) {
        StringBuilder sb2 = new StringBuilder();
        for (String s : ss) {
            sb2.append(s);
        }
        return sb2.toString();
    }

    public static <T> boolean checkListEmpty(List<T> list) {
        return list == null || list.size() <= 0;
    }

    public static <T> boolean checkListNotEmpty(List<T> list) {
        if (list == null || list.size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns t itself, or throws NullPointerException when t is null.
     */
    public static <T> T checkNotNull(T t) {
        return Objects.requireNonNull(t);
    }

    /**
     * Only URLs starting with "//" get "http:" put in front. Null, empty and all other URLs
     * come back unchanged.
     */
    public static String dealWithUrl(String url) {
        return (TextUtils.isEmpty(url) || !url.startsWith("//")) ? url : "http:" + url;
    }

    /**
     * Compares content across CharSequence types. The same reference, including both null, is
     * true. One null or different lengths is false. Two Strings use String.equals; any other pair
     * is compared char by char, so a StringBuilder "ab" equals the String "ab".
     */
    public static boolean equals(CharSequence s1, CharSequence s2) {
        int length;
        if (s1 == s2) {
            return true;
        }
        if (s1 == null || s2 == null || (length = s1.length()) != s2.length()) {
            return false;
        }
        if (s1 instanceof String && s2 instanceof String) {
            return s1.equals(s2);
        }
        for (int i = 0; i < length; i++) {
            if (s1.charAt(i) != s2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == b || (a != null && b != null && a.length() == b.length() && a.regionMatches(true, 0, b, 0, b.length()));
    }

    /**
     * Null gives "0". Otherwise the text must parse as a long and is grouped with the default
     * locale's separator, e.g. "1234567" gives "1,234,567". Text such as "12.5" or "" throws
     * NumberFormatException, which is not caught here.
     */
    public static String formatTosepara(String data) {
        if (data == null) {
            return "0";
        }
        return new DecimalFormat("#,###").format(Long.parseLong(data));
    }

    /**
     * Empty or non-numeric text returns defaultValue without parsing. The catch also returns it
     * for anything parseDouble still rejects. "-2.5" gives -2.5, while "1e3" fails isNumeric and
     * gives the default.
     */
    public static double getDouble(String value, double defaultValue) {
        try {
            if (isEmpty(value) || !isNumeric(value)) {
                return defaultValue;
            }
            return Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static float getFloat(String value, float defaultValue) {
        try {
            if (isEmpty(value) || !isNumeric(value)) {
                return defaultValue;
            }
            return Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Parses as a double and truncates toward zero, so "3.9" gives 3 and "-3.9" gives -3. Values
     * beyond int range saturate at Integer.MAX_VALUE or MIN_VALUE through intValue.
     */
    public static Integer getInteger(String value, int defaultValue) {
        try {
            if (isEmpty(value) || !isNumeric(value)) {
                return defaultValue;
            }
            Double valueOf = Double.parseDouble(value);
            if (valueOf != null) {
                return valueOf.intValue();
            }
            return defaultValue;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Only whole numbers parse. "1.5" passes isNumeric, but Long.valueOf throws, so the catch
     * returns defaultValue; "+7" gives 7.
     */
    public static long getLong(String value, long defaultValue) {
        try {
            if (isEmpty(value) || !isNumeric(value)) {
                return defaultValue;
            }
            return Long.valueOf(value).longValue();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Quotes each value in single quotes and separates them with commas: ("f", "a", "b") gives
     * "f('a','b')", and no values gives "f()". A null value becomes 'null'.
     */
    public static String getMethodCommand(String method, String... values) {
        StringBuilder sb = new StringBuilder();
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                sb.append(new StringBuilder("'").append(values[i]).append("'").toString());
                if (i < values.length - 1) {
                    sb.append(",");
                }
            }
        }
        return new StringBuilder(method).append("(").append(sb.toString()).append(")").toString();
    }

    /**
     * Replaces both null and "", unlike getNotNullDefault, which replaces only null.
     */
    public static String getNotEmptyDefault(String data, String defdata) {
        return TextUtils.isEmpty(data) ? defdata : data;
    }

    public static String getNotNull(String data) {
        return data == null ? "" : data;
    }

    public static String getNotNullDefault(String data) {
        return getNotNullDefault(data, "");
    }

    public static String getNotNullDefault(String data, String defdata) {
        return data == null ? defdata : data;
    }

    public static String getNotNullZero(String data) {
        return getNotNullDefault(data, "0");
    }

    /**
     * Takes only a number at the very start, with optional sign and fraction. "12.5kg" gives
     * "12.5", while "kg12" and ".5" give "" because a leading digit is required.
     */
    public static String getNumberByStr(String input) {
        Logger.log("getNumberByStr input:%s", input);
        Matcher matcher = Pattern.compile("^[-+]?\\d+(\\.\\d+)?").matcher(input);
        if (matcher.find()) {
            String group = matcher.group();
            Logger.log("getNumberByStr group:%s", group);
            return group;
        }
        return "";
    }

    /**
     * Formats with no grouping and at most 11 fraction digits, dropping trailing zeros: 3.0 gives
     * "3" and 1.25 gives "1.25".
     */
    public static String getString(double data) {
        return new DecimalFormat("###################.###########").format(data);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * A String argument binds to this overload rather than the CharSequence one. Null and "" are
     * empty; whitespace is not.
     */
    public static boolean isEmpty(String data) {
        return TextUtils.isEmpty(data) || TextUtils.equals(data, "");
    }

    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * True for null, "" or a value equal to defaultvalue. isNullOrDefault, by contrast, does not
     * treat "" as empty.
     */
    public static boolean isEmptyOrDefault(String value, String defaultvalue) {
        return value == null || value.length() == 0 || value.equals(defaultvalue);
    }

    public static boolean isHttp(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isNetUrl(String urlPath) {
        if (TextUtils.isEmpty(urlPath)) {
            return false;
        }
        return urlPath.startsWith("http://") || urlPath.startsWith("https://") || urlPath.startsWith("ftp://");
    }

    public static boolean isNullOrDefault(String value, String defaultvalue) {
        return value == null || (value != null && value.equals(defaultvalue));
    }

    public static boolean isNullOrZero(String value) {
        return isNullOrDefault(value, "0");
    }

    /**
     * Takes an optional sign, then digits with an optional fraction, or a bare fraction. "12",
     * "-3.5" and ".5" match; "1.", "1e3", " 1" and "1,000" do not.
     */
    public static boolean isNumeric(String text) {
        if (isEmpty(text)) {
            return false;
        }
        try {
            return text.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$");
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSpace(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static int length(CharSequence s) {
        if (s == null) {
            return 0;
        }
        return s.length();
    }

    /**
     * Adds 32 (the value of ' ') to an uppercase first char, so "Hello" becomes "hello". Any other
     * input, null included, is returned unchanged.
     */
    public static String lowerFirstLetter(String source) {
        if (!isEmpty(source) && Character.isUpperCase(source.charAt(0))) {
            return String.valueOf((char) (source.charAt(0) + ' ')) + source.substring(1);
        }
        return source;
    }

    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    public static boolean notEmpty(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * Swaps chars from both ends toward the middle. For "abcde", mid is 2, so index 0 swaps with 4
     * and 1 with 3, 'c' stays, and the result is "edcba". Null and strings of length 0 or 1 are
     * returned as given.
     */
    public static String reverse(String s) {
        int len = length(s);
        if (len <= 1) {
            return s;
        }
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        for (int i = 0; i < mid; i++) {
            char c = chars[i];
            chars[i] = chars[(len - i) - 1];
            chars[(len - i) - 1] = c;
        }
        return new String(chars);
    }

    /**
     * Maps char 12288 to a plain space and shifts chars 65281 to 65374 down by 65248, e.g. 65313
     * becomes 65 ('A'). Other chars stay, and null or "" is returned as given.
     */
    public static String toDBC(String input) {
        if (isEmpty(input)) {
            return input;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = ' ';
            } else if (65281 <= c[i] && c[i] <= 65374) {
                c[i] = (char) (c[i] - 65248);
            } else {
                c[i] = c[i];
            }
        }
        return new String(c);
    }

    /**
     * Mirrors toDBC: a space becomes 12288, and '!' to '~' (33 to 126) shift up by 65248, so 'A'
     * (65) becomes 65313.
     */
    public static String toSBC(String input) {
        if (isEmpty(input)) {
            return input;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = 12288;
            } else if ('!' <= c[i] && c[i] <= '~') {
                c[i] = (char) (c[i] + 65248);
            } else {
                c[i] = c[i];
            }
        }
        return new String(c);
    }

    /**
     * Subtracts 32 from a lowercase first char, so "name" becomes "Name".
     */
    public static String upperFirstLetter(String source) {
        if (!isEmpty(source) && Character.isLowerCase(source.charAt(0))) {
            return String.valueOf((char) (source.charAt(0) - ' ')) + source.substring(1);
        }
        return source;
    }
}
