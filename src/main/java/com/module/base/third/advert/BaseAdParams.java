/*
 * Holds the identifiers an ad request needs: a platform number and the app id, app key, code id
 * and unit id. The fields are private and have no setters, so after construction they are only
 * read through the getters. The nested abstract Builder collects the same five values in public
 * fields, so subclass builders can pass them to their own constructors in build().
 */
package com.module.base.third.advert;

public class BaseAdParams {
    private int platform;
    private String appId, appKey, codeId, unitId;

    public BaseAdParams(int platform, String appId, String appKey, String codeId, String unitId) {
        this.platform = platform;
        this.appId = appId;
        this.appKey = appKey;
        this.codeId = codeId;
        this.unitId = unitId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * Each setter returns the builder so calls chain. Any value never set stays null, and platform
     * stays 0.
     */
    public static abstract class Builder {
        public int platform;
        public String appId, appKey, codeId, unitId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        public Builder setUnitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        /**
         * Each concrete builder decides which params subclass it creates from the collected
         * fields.
         */
        public abstract BaseAdParams build();
    }
}
