/*
 * Holds the parameters for a full-screen video ad, adding a screen orientation to the fields
 * inherited from BaseAdParams. The constructor is private, so instances come only from the nested
 * Builder. Its setters return the builder, so calls can be chained and end in build().
 */
package com.module.base.third.advert.fullvideo;

import com.module.base.third.advert.BaseAdParams;

/**
 * 全屏视频广告参数
 */
public class FullVideoAdParams extends BaseAdParams {

    /**
     * 横屏
     */
    public static final int HORIZONTAL = 1;
    /**
     * 竖屏
     */
    public static final int VERTICAL = 0;
    private int orientation;
    private FullVideoAdParams(int platform, String appId, String appKey, String codeId, String unitId, int orientation) {
        super(platform, appId, appKey, codeId, unitId);
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public static class Builder extends BaseAdParams.Builder {
        /**
         * Defaults to VERTICAL (0) when setOrientation is never called. Any int is accepted, not
         * only the two constants.
         */
        private int orientation = VERTICAL;

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        @Override
        public FullVideoAdParams build() {
            return new FullVideoAdParams(platform, appId, appKey, codeId, unitId, orientation);
        }

        /**
         * These overrides narrow the return type to this Builder, so a chain can still reach
         * setOrientation after calling an inherited setter.
         */
        @Override
        public Builder setAppId(String appId) {
            super.setAppId(appId);
            return this;
        }

        @Override
        public Builder setAppKey(String appKey) {
            super.setAppKey(appKey);
            return this;
        }

        @Override
        public Builder setCodeId(String codeId) {
            super.setCodeId(codeId);
            return this;
        }

        @Override
        public Builder setPlatform(int platform) {
            super.setPlatform(platform);
            return this;
        }

        @Override
        public Builder setUnitId(String unitId) {
            super.setUnitId(unitId);
            return this;
        }
    }
}
