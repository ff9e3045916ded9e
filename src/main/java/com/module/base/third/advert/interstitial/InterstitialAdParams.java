/*
 * Holds the parameters for an interstitial ad, adding a container, size ratio, slide interval and
 * ad count to the base platform and id fields. Fields are private with getters only, so values are
 * fixed at construction. Callers fill the nested Builder, whose defaults apply to any value left
 * unset. build copies the builder's values into a new instance, and the platform ad classes read
 * them back through the getters.
 */
package com.module.base.third.advert.interstitial;

import android.view.ViewGroup;

import com.module.base.third.advert.BaseAdParams;

/**
 * @desc 插屏广告参数
 */
public class InterstitialAdParams extends BaseAdParams {

    /** 插屏广告容器 */
    private ViewGroup container;

    /** 广告大小比例 */
    private float ratio;

    /** 滑动间隔时间 */
    private long slideIntervalTime;

    /** 展示的广告数量 */
    private int adCount;

    /**
     * The constructor stores values without checks; defaults and null handling live only in the
     * Builder.
     */
    public InterstitialAdParams(int platform, String appId, String appKey,
                                String codeId, String unitId, ViewGroup container, float ratio,
                                long slideIntervalTime, int adCount) {
        super(platform, appId, appKey, codeId, unitId);
        this.container          = container;
        this.ratio              = ratio;
        this.slideIntervalTime  = slideIntervalTime;
        this.adCount            = adCount;
    }

    /**
     * 获取广告容器
     * @return {ViewGroup}
     */
    public ViewGroup getContainer() {
        return container;
    }

    /**
     * 获取广告大小比例
     * @return {float}
     */
    public float getRatio() {
        return ratio;
    }

    /**
     * 获取滑动间隔时间
     * @return {long}
     */
    public long getSlideIntervalTime() {
        return slideIntervalTime;
    }

    /**
     * 获取广告显示数量
     * @return
     */
    public int getAdCount() {
        return adCount;
    }



    /**
     * @desc 内部构造类
     */
    public static class Builder extends BaseAdParams.Builder {

        /** 插屏广告容器 */
        private ViewGroup container;

        /** 广告大小比例 */
        private float ratio = 6.4f;

        /** 滑动间隔时间 */
        private long slideIntervalTime = 5 * 60 * 1000;

        /** 展示的广告数量，默认为2 */
        private int adCount = 2;

        /**
         * Each base setter is overridden only to narrow the return type, so a chain such as
         * setAppId(...).setContainer(...) keeps access to the interstitial setters.
         */
        @Override
        public InterstitialAdParams.Builder setAppId(String appId) {
            super.setAppId(appId);
            return this;
        }

        @Override
        public InterstitialAdParams.Builder setAppKey(String appKey) {
            super.setAppKey(appKey);
            return this;
        }

        @Override
        public InterstitialAdParams.Builder setCodeId(String codeId) {
            super.setCodeId(codeId);
            return this;
        }

        @Override
        public InterstitialAdParams.Builder setPlatform(int platform) {
            super.setPlatform(platform);
            return this;
        }

        @Override
        public InterstitialAdParams.Builder setUnitId(String unitId) {
            super.setUnitId(unitId);
            return this;
        }

        /**
         * 广告容器
         * @param container      {ViewGroup}
         * @return
         */
        public InterstitialAdParams.Builder setContainer(ViewGroup container) {
            // Stored as given; a null container is accepted here.
            this.container = container;
            return this;
        }

        /**
         * 广告大小比例
         * @param ratio      {Double}
         * @return
         */
        public InterstitialAdParams.Builder setRatio(Double ratio) {
            // A null ratio keeps the default 6.4. A non-null Double is narrowed to float, e.g. 4.0
            // becomes 4.0f.
            if (ratio != null) {
                this.ratio = ratio.floatValue();
            }
            return this;
        }

        /**
         * 滑动间隔时间
         * @param slideIntervalTime      {Long}
         * @return
         */
        public InterstitialAdParams.Builder setSlideIntervalTime(Long slideIntervalTime) {
            // A null interval keeps the default 5 * 60 * 1000 = 300000.
            if (slideIntervalTime != null) {
                this.slideIntervalTime = slideIntervalTime;
            }
            return this;
        }

        /**
         * 广告数量  默认：2
         * @param adCount      {Integer}
         * @return
         */
        public InterstitialAdParams.Builder setAdCount(Integer adCount) {
            // A null count keeps the default of 2; there is no range check, so zero or negative
            // counts pass through.
            if (adCount != null) {
                this.adCount = adCount.intValue();
            }
            return this;
        }

        @Override
        public InterstitialAdParams build() {
            // platform, appId, appKey, codeId and unitId come from the base Builder's fields, set
            // through the overridden setters above; each build call creates a separate instance.
            return new InterstitialAdParams(platform, appId, appKey, codeId, unitId, container, ratio, slideIntervalTime, adCount);
        }
    }
}
