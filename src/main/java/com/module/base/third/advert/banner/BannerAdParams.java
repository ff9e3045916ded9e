/*
 * Banner-specific ad parameters added to the base ids: a container view, an aspect ratio, a slide
 * interval, an ad count, and width and height. Width and height are the only values that can
 * change after construction. The Builder supplies defaults, and its boxed setters ignore null so a
 * missing config value keeps the default. The base setters are overridden to return this Builder
 * type so chains can continue into the banner setters.
 */
package com.module.base.third.advert.banner;

import android.view.ViewGroup;

import com.module.base.third.advert.BaseAdParams;

public class BannerAdParams extends BaseAdParams {
    private ViewGroup container;
    private float ratio;
    private long slideIntervalTime;
    private int adCount;
    private int width;
    private int height;

    public BannerAdParams(int platform, String appId, String appKey, String codeId, String unitId,
                   ViewGroup container, float ratio, long slideIntervalTime, int adCount, int width, int height) {
        super(platform, appId, appKey, codeId, unitId);
        this.container = container;
        this.ratio = ratio;
        this.slideIntervalTime = slideIntervalTime;
        this.adCount = adCount;
        this.width = width;
        this.height = height;
    }

    public int getAdCount() {
        return adCount;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        return ratio;
    }

    public long getSlideIntervalTime() {
        return slideIntervalTime;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public static class Builder extends BaseAdParams.Builder {

        private ViewGroup container;
        /**
         * Default used when setRatio is never called or receives null.
         */
        private float ratio = 6.67F;
        /**
         * Default used when setSlideIntervalTime is never called or receives null.
         */
        private long slideIntervalTime = 3000L;
        /**
         * One ad unless setAdCount gets a non-null value.
         */
        private int adCount = 1;
        /**
         * These stay 0 when not set. Unlike the boxed setters, their setters have no null
         * handling.
         */
        private int width, height;

        /**
         * The null check runs before unboxing, so setAdCount(null) keeps 1 instead of throwing a
         * NullPointerException.
         */
        public Builder setAdCount(Integer adCount) {
            if (adCount != null) {
                this.adCount = adCount;
            }
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * The Double is narrowed to float, so a value such as 6.5 is kept exactly while longer
         * fractions may be rounded.
         */
        public Builder setRatio(Double ratio) {
            if (ratio != null) {
                this.ratio = ratio.floatValue();
            }
            return this;
        }

        /**
         * Null keeps the default of 3000; any non-null value replaces it, including 0.
         */
        public Builder setSlideIntervalTime(Long slideIntervalTime) {
            if (slideIntervalTime != null) {
                this.slideIntervalTime = slideIntervalTime;
            }
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        @Override
        public BannerAdParams build() {
            // Platform and the four ids come from the inherited public fields. The argument order
            // must match the constructor's parameter order.
            return new BannerAdParams(platform, appId,
                    appKey, codeId, unitId, container,
                    ratio, slideIntervalTime, adCount, width, height);
        }

        /**
         * Without these overrides the base setters would return BaseAdParams.Builder, so a chain
         * like setAppId("x").setRatio(r) would not compile.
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
