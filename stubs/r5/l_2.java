/*
 * Stand-in for the general helpers (Util) of the QQ open SDK (com.tencent.*, not served by any
 * registry here). QQRepository inlines the SDK's share code through the decompiler's names for the
 * SDK's internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves as not
 * installed here.
 */
package r5;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;

import com.tencent.tauth.IUiListener;

public final class l_2 {
    private l_2() {
    }

    /** The app's label, or null when it cannot be read. */
    public static String c(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? null : label.toString();
    }

    /** Whether path names an existing file. */
    public static boolean B(String path) {
        return path != null && new File(path).exists();
    }

    /** Whether s is null or empty. */
    public static boolean u(String s) {
        return s == null || s.length() == 0;
    }

    /** Whether external storage is mounted. */
    public static boolean i() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Whether the installed QQ is older than version (true when QQ is not installed). */
    public static boolean y(Context context, String version) {
        return i_2.a(i_2.d(context, "com.tencent.mobileqq"), version) < 0;
    }

    /** Whether url is an http(s) address. */
    public static boolean z(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** s cut to at most maxLength characters. */
    public static String d(String s, int maxLength, String charset, String suffix) {
        return s == null || s.length() <= maxLength ? s : s.substring(0, maxLength);
    }

    /** The local file a share sends for imagePath: the file itself when it exists, else null. */
    public static String e(String appId, Activity activity, String imagePath, IUiListener listener) {
        return B(imagePath) ? imagePath : null;
    }

    /** s as UTF-8 bytes (empty for null). */
    public static byte[] C(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }
}
