/*
 * Stand-in for the result listener (com.tencent.tauth.IUiListener) of the QQ open SDK
 * (com.tencent.*, not served by any registry here). QQRepository inlines the SDK's share code
 * through the decompiler's names for the SDK's internal (obfuscated) classes, so the stand-in
 * keeps that name. QQ behaves as not installed here.
 */
package t5;

/** a: the request failed (onError); b: a warning code (onWarning). */
public interface b_2 {
    void a(d_2 error);

    void b(int code);
}
