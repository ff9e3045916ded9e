package com.elritia.kakawan;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The served Weibo SDK loads its Android-only native library (sharewind) when WeiboSsoSdk is first
 * used; the JVM under Robolectric can't load it. This shadow skips that load, so the SDK's Java
 * side runs; its native method then answers nothing, as Robolectric makes native methods do.
 */
@Implements(className = "com.weibo.ssosdk.WeiboSsoSdk")
public class WeiboSsoShadow {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
