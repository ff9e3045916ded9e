package com.elririo.sdk;

/**
 * The values XQApiFactory configures, kept for the whole process. XQApiFactory stores all but
 * showTaskSubmitFinishToast and DEBUG_MODE in SdkStorage.
 */
public class XQApiConfig {
    public static String appId;
    public static String appSign;
    public static String appSecret;
    public static String channelName;
    public static String msaOaId;
    /**
     * Whether a toast is shown after a task submission succeeds.
     */
    public static boolean showTaskSubmitFinishToast = true;
    public static boolean DEBUG_MODE = false;
}
