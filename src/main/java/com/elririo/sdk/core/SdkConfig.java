package com.elririo.sdk.core;

/**
 * Settings of the SDK's core.
 */
public class SdkConfig {
    /**
     * Prints caught exceptions when true.
     */
    public static boolean debug = false;
    /**
     * Base address of the ad-wall server; the API paths are appended to it.
     */
    public static String host = "https://adwall.example/";
}
