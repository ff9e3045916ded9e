/*
 * Holds the ad unit codes for one platform: the reward video, full video, interact and banner
 * codes, plus the platform number that AdConfigHelper uses as its key. It can be built with the
 * nested Builder or filled through its setters.
 */
package com.module.base.third.xi9y;

import androidx.annotation.Keep;

/**
 * Keeps this class from being removed or renamed when code is shrunk, as the same annotation does
 * for the Builder.
 */
@Keep
public class AdvertConfig {
    private String bannerCode;
    private String fullVideoCode;
    private String interactCode;
    private int platform;
    private String rewardVideoCode;

    @Keep
    public static class Builder {
        private String bannerCode;
        private String fullVideoCode;
        private String interactCode;
        /**
         * Stays 0 unless platform() is called, so a builder with no platform set yields a config
         * keyed under platform 0.
         */
        private int platform;
        private String rewardVideoCode;

        public Builder bannerCode(String str) {
            this.bannerCode = str;
            return this;
        }

        /**
         * Each call makes a new instance and copies the builder's current values into it through
         * the setters, so one builder can build several configs.
         */
        public AdvertConfig build() {
            AdvertConfig config = new AdvertConfig();
            config.setPlatform(this.platform);
            config.setRewardVideoCode(this.rewardVideoCode);
            config.setFullVideoCode(this.fullVideoCode);
            config.setInteractCode(this.interactCode);
            config.setBannerCode(this.bannerCode);
            return config;
        }

        public Builder fullVideoCode(String str) {
            this.fullVideoCode = str;
            return this;
        }

        public Builder interactCode(String str) {
            this.interactCode = str;
            return this;
        }

        public Builder platform(int i) {
            this.platform = i;
            return this;
        }

        public Builder rewardVideoCode(String str) {
            this.rewardVideoCode = str;
            return this;
        }
    }

    public String getBannerCode() {
        return this.bannerCode;
    }

    public String getFullVideoCode() {
        return this.fullVideoCode;
    }

    public String getInteractCode() {
        return this.interactCode;
    }

    public int getPlatform() {
        return this.platform;
    }

    public String getRewardVideoCode() {
        return this.rewardVideoCode;
    }

    public void setBannerCode(String str) {
        this.bannerCode = str;
    }

    public void setFullVideoCode(String str) {
        this.fullVideoCode = str;
    }

    public void setInteractCode(String str) {
        this.interactCode = str;
    }

    public void setPlatform(int i) {
        this.platform = i;
    }

    public void setRewardVideoCode(String str) {
        this.rewardVideoCode = str;
    }
}
