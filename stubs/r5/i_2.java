/*
 * Stand-in for the system helpers (SystemUtils) of the QQ open SDK (com.tencent.*, not served by
 * any registry here). QQRepository inlines the SDK's share code through the decompiler's names for
 * the SDK's internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves as not
 * installed here.
 */
package r5;

import android.content.Context;
import android.content.pm.PackageManager;

public final class i_2 {
    private i_2() {
    }

    /**
     * Compares two dotted version names number by number: below 0 when v1 is older, 0 when equal,
     * above 0 when newer. A missing v1 (app not installed) counts as older.
     */
    public static int a(String v1, String v2) {
        if (v1 == null) {
            return -1;
        }
        if (v2 == null) {
            return 1;
        }
        String[] p1 = v1.split("\\.");
        String[] p2 = v2.split("\\.");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            int n1 = i < p1.length ? number(p1[i]) : 0;
            int n2 = i < p2.length ? number(p2[i]) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }

    /** The version name of an installed package, or null when it is not installed. */
    public static String d(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
