package com.elririo.sdk.ad;

/**
 * One ad network's settings. Type 0 is the Toutiao (Pangle) reward video.
 */
public class AdConfig {
    private final int type;
    private final String appId;
    private final String codeId;

    public AdConfig(int type, String appId, String codeId) {
        this.type = type;
        this.appId = appId;
        this.codeId = codeId;
    }

    public int getType() {
        return type;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * 广告位 ID
     */
    public String getCodeId() {
        return codeId;
    }
}
