/*
 * Stand-in for the listener registry (UIListenerManager) of the QQ open SDK (com.tencent.*, not
 * served by any registry here). QQRepository inlines the SDK's share code through the decompiler's
 * names for the SDK's internal (obfuscated) classes, so the stand-in keeps that name. QQ behaves
 * as not installed here. It keeps the listeners of requests handed to QQ, by request code and by
 * action.
 */
package m5;

import java.util.HashMap;
import java.util.Map;

import com.tencent.tauth.IUiListener;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private final Map<Integer, IUiListener> byRequestCode = new HashMap<>();
    private final Map<String, IUiListener> byAction = new HashMap<>();

    private c_2() {
    }

    public static c_2 a() {
        return INSTANCE;
    }

    /** Keeps the listener for a request code. */
    public synchronized void c(int requestCode, IUiListener listener) {
        byRequestCode.put(requestCode, listener);
    }

    /** Keeps the listener for an action and gives back the one it replaces, if any. */
    public synchronized Object d(String action, IUiListener listener) {
        return byAction.put(action, listener);
    }
}
