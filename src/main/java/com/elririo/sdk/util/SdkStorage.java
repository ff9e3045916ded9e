/*
 * Wraps one private SharedPreferences file in a lazily made process-wide instance that reads and
 * writes strings by key.
 */
package com.elririo.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the SDK's settings in its own SharedPreferences file.
 */
public class SdkStorage {
    private static volatile SdkStorage INSTANCE;
    private final SharedPreferences preferences;

    private SdkStorage(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("xiqu_sdk", Context.MODE_PRIVATE);
    }

    public static SdkStorage getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SdkStorage.class) {
                // Double-checked locking on the volatile field builds at most one instance; the
                // context passed on any later call is ignored.
                if (INSTANCE == null) {
                    INSTANCE = new SdkStorage(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A key never stored reads as "".
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a following
        // getString already sees the value.
        preferences.edit().putString(key, value).apply();
    }
}
