/*
 * Holds the parameters of one payment request. They are filled through the chained Builder, whose
 * build copies every field into a new instance. The constructor is private, so Builder.build is
 * the only way to create one. The fields are public and not final, so they can still be changed
 * after building.
 */
package com.module.base.third.tencent;

public class WxPayParams {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timestamp;
    public String sign;
    public String extData;

    /**
     * Copies each builder field, so later setter calls on the same builder do not change an
     * instance that is already built.
     */
    private WxPayParams(Builder builder) {
        this.appId = builder.appId;
        this.partnerId = builder.partnerId;
        this.prepayId = builder.prepayId;
        this.packageValue = builder.packageValue;
        this.nonceStr = builder.nonceStr;
        this.timestamp = builder.timestamp;
        this.sign = builder.sign;
        this.extData = builder.extData;
    }

    public static class Builder {
        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * This is the only field with a default. The others stay null until their setter runs, and
         * build does not check for missing values.
         */
        private String packageValue = "Sign=WXPay";
        private String nonceStr;
        private String timestamp;
        private String sign;
        private String extData;

        public WxPayParams build() {
            return new WxPayParams(this);
        }

        /**
         * Each setter returns this so calls can be chained. Passing null just clears the field.
         */
        public Builder setAppId(String str) {
            this.appId = str;
            return this;
        }

        public Builder setExtData(String str) {
            this.extData = str;
            return this;
        }

        public Builder setNonceStr(String str) {
            this.nonceStr = str;
            return this;
        }

        public Builder setPackageValue(String str) {
            this.packageValue = str;
            return this;
        }

        public Builder setPartnerId(String str) {
            this.partnerId = str;
            return this;
        }

        public Builder setPrepayId(String str) {
            this.prepayId = str;
            return this;
        }

        public Builder setSign(String str) {
            this.sign = str;
            return this;
        }

        public Builder setTimestamp(String str) {
            this.timestamp = str;
            return this;
        }
    }
}
