/*
 * Stand-in for the report/statistics class of the QQ open SDK (com.tencent.*, not served by any
 * registry here). QQRepository inlines the SDK's share code through the decompiler's names for the
 * SDK's internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves as not
 * installed here. No service is reached, so nothing is reported.
 */
package o5;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 a() {
        return INSTANCE;
    }

    /** Reports a check result; nothing is sent. */
    public void b(int result, String type, String code, String appId, String apiType, long time,
                  int a1, int a2, String detail) {
    }

    /** Reports a share request; nothing is sent. */
    public void d(String accessToken, String appId, String action, String s1, String s2, String s3,
                  String s4, String s5, String s6, String s7) {
    }
}
