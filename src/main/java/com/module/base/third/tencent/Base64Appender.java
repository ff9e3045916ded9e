/*
 * Appends the Base64 text of l_2.C(str) to thumbBse64, then copies all of thumbBse64, including
 * any earlier text, onto buffer.
 */
package com.module.base.third.tencent;

import android.util.Base64;

import r5.l_2;

public final class Base64Appender {
    public static void appendBase64(String str, int flags, StringBuilder thumbBse64, StringBuffer buffer) {
        thumbBse64.append(Base64.encodeToString(l_2.C(str), flags));
        buffer.append(thumbBse64.toString());
    }
}
