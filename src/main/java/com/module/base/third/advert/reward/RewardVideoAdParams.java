/*
 * Holds the parameters for a reward video ad, adding a screen orientation flag to the base
 * platform and id fields. The nested Builder collects values with VERTICAL as the default
 * orientation. build passes them into a new instance, which gives the orientation back through
 * getOrientation.
 */
package com.module.base.third.advert.reward;

import com.module.base.third.advert.BaseAdParams;

/**
 * @desc 激励广告参数
 */
public class RewardVideoAdParams extends BaseAdParams {

    /** 竖屏广告 */
    public static final int VERTICAL = 0;

    /** 横屏广告 */
    public static final int HORIZONTAL = 1;

    /** 设置广告展示方式（横竖屏方向），取值为 {@link RewardVideoAdParams#VERTICAL} 或者 {@link RewardVideoAdParams#HORIZONTAL}  */
    private int orientation;

    /**
     * orientation is stored without checking that it is VERTICAL or HORIZONTAL.
     */
    public RewardVideoAdParams(int platform, String appId, String appKey, String codeId, String unitId, int orientation) {
        super(platform, appId, appKey, codeId, unitId);
        this.orientation = orientation;
    }

    /**
     * 获取广告展示方式（横竖屏方向）
     * @return
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * @desc 内部构造类
     */
    public static class Builder extends BaseAdParams.Builder {

        /** 设置广告展示方式（横竖屏方向），取值为{@link RewardVideoAdParams#VERTICAL} 或者 {@link RewardVideoAdParams#HORIZONTAL} */
        private int orientation = VERTICAL;

        /**
         * Base setters are overridden only to return this Builder type, so setOrientation stays
         * reachable after any of them in a chain.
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

        /**
         * 设置广告展示方式（横竖屏方向）
         * @param orientation {@link RewardVideoAdParams#VERTICAL} or {@link RewardVideoAdParams#HORIZONTAL}
         * @return
         */
        public Builder setOrientation(int orientation) {
            // There is no validation: any int is kept, so values other than 0 and 1 reach the ad
            // implementation unchanged.
            this.orientation = orientation;
            return this;
        }

        @Override
        public RewardVideoAdParams build() {
            // The base fields come from the parent Builder, filled through the setters above.
            return new RewardVideoAdParams(platform, appId, appKey, codeId, unitId, orientation);
        }
    }
}
