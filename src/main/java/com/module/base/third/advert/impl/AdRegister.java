/*
 * Finds platform ad implementations by reflection. A platform index into PLATFORM and an ad type
 * (0 reward video, 1 full video, 2 interstitial, 3 banner) build a class name under PATH_BASE.
 * Each request method loads that class and calls its (Activity, params) constructor, logging any
 * failure and returning null, so callers must check the result. The support getters probe every
 * platform for a type once and cache the answer as a bit mask.
 */
package com.module.base.third.advert.impl;

import android.app.Activity;

import com.lib.core.logger.Logger;

import com.module.base.third.advert.banner.AbstractBannerAd;
import com.module.base.third.advert.banner.BannerAdParams;
import com.module.base.third.advert.fullvideo.AbstractFullVideoAd;
import com.module.base.third.advert.fullvideo.FullVideoAdParams;
import com.module.base.third.advert.interstitial.AbstractInterstitialAd;
import com.module.base.third.advert.interstitial.InterstitialAdParams;
import com.module.base.third.advert.reward.AbstractRewardVideoAd;
import com.module.base.third.advert.reward.RewardVideoAdParams;

import java.lang.reflect.Constructor;

public class AdRegister {
    private static final String PATH_BASE = "com.module.base.third.";

    /**
     * The position in this array is both the platform number callers pass and the bit position in
     * the support masks, so reordering it changes both.
     */
    private static final String[] PLATFORM = {"csj", "gdt", "kuaiShou", "topOn", "sigmob", "mintegral", "oneway"};

    /**
     * Null means not yet computed. The getters fill these on the first call and never recompute
     * them, so a class that becomes loadable later is not reflected.
     */
    private static Integer bannerSupportPlatforms;
    private static Integer fullSupportPlatforms;
    private static Integer interstitialSupportPlatforms;
    private static Integer rewardSupportPlatforms;

    public static int getBannerSupportPlatform() {
        if (bannerSupportPlatforms == null) {
            bannerSupportPlatforms = getSupportPlatforms(3);
        }
        return bannerSupportPlatforms;
    }

    public static int getFullSupportPlatforms() {
        if (fullSupportPlatforms == null) {
            fullSupportPlatforms = getSupportPlatforms(1);
        }
        return fullSupportPlatforms;
    }

    public static int getInterstitialSupportPlatform() {
        if (interstitialSupportPlatforms == null) {
            interstitialSupportPlatforms = getSupportPlatforms(2);
        }
        return interstitialSupportPlatforms;
    }

    /**
     * Example: type 1, platform 0 gives com.module.base.third.csj.CsjFullVideoAd. Platform 2 keeps
     * its inner capital in the class name but not in the package:
     * com.module.base.third.kuaishou.KuaiShouFullVideoAd.
     */
    private static String getPlatformClassName(int type, int platform) {
        Logger.debug("getPlatformClassName type:%s platform:%s", type, platform);
        // An index past the end yields an empty name, which makes Class.forName throw. A negative
        // index is not checked and throws from the array access instead.
        if (platform >= PLATFORM.length) return "";
        String classNamePrefix = PLATFORM[platform];
        String packageName = PATH_BASE + classNamePrefix.toLowerCase();
        classNamePrefix = String.valueOf(classNamePrefix.charAt(0)).toUpperCase() + classNamePrefix.substring(1);
        String typeName = "";
        if (type == 0)
            typeName = "RewardVideoAd";
        else if (type == 1)
            typeName = "FullVideoAd";
        else if (type == 2)
            typeName = "InterstitialAd";
        else if (type == 3)
            typeName = "BannerAd";
        Logger.debug("getPlatformClassName packageName:%s classNamePrefix:%s typeName:%s", packageName, classNamePrefix, typeName);
        return packageName + "." + classNamePrefix + typeName;
    }

    public static int getRewardSupportPlatforms() {
        if (rewardSupportPlatforms == null) {
            rewardSupportPlatforms = getSupportPlatforms(0);
        }
        return rewardSupportPlatforms;
    }

    /**
     * 获取支持的平台，每个平台占一位
     */
    private static int getSupportPlatforms(int type) {
        // Bit n is set when platform n has a loadable class for this type. Example: if only csj
        // (0) and topOn (3) load, the result is 1 | 8 = 9.
        int result = 0;
        int platformNum = 0x1;
        for (int index = 0; index < PLATFORM.length; index++) {
            if (supportPlatform(type, index)) {
                result |= platformNum;
            }
            platformNum = platformNum << 1;
        }
        return result;
    }

    public static AbstractBannerAd requestBannerAd(int platform, Activity activity, BannerAdParams params) {
        Logger.debug("requestBannerAd platform:%s", platform);
        try {
            // Class.forName also runs the class's static initializer. A missing class, a missing
            // (Activity, BannerAdParams) constructor, a failed cast or an exception inside the
            // constructor all end in the catch.
            Class<?> clz = Class.forName(getPlatformClassName(3, platform));
            Constructor<?> constructor = clz.getConstructor(Activity.class, BannerAdParams.class);
            return (AbstractBannerAd) constructor.newInstance(activity, params);
        } catch (Throwable e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Same lookup as requestBannerAd with type 1. The constructor must take exactly (Activity,
     * FullVideoAdParams), and FullVideoAd relies on a null result to trigger its error callback.
     */
    public static AbstractFullVideoAd requestFullVideoAd(int platform, Activity activity, FullVideoAdParams params) {
        Logger.debug("requestFullVideoAd platform:%s", platform);
        try {
            Class<?> clz = Class.forName(getPlatformClassName(1, platform));
            Constructor<?> constructor = clz.getConstructor(Activity.class, FullVideoAdParams.class);
            return (AbstractFullVideoAd) constructor.newInstance(activity, params);
        } catch (Throwable e) {
            Logger.error(e);
            return null;
        }
    }

    public static AbstractInterstitialAd requestInterstitialAd(int platform, Activity activity, InterstitialAdParams params) {
        Logger.debug("requestInterstitialAd platform:%s", platform);
        try {
            Class<?> clz = Class.forName(getPlatformClassName(2, platform));
            Constructor<?> constructor = clz.getConstructor(Activity.class, InterstitialAdParams.class);
            return (AbstractInterstitialAd) constructor.newInstance(activity, params);
        } catch (Throwable e) {
            Logger.error(e);
            return null;
        }
    }

    public static AbstractRewardVideoAd requestRewardVideoAd(int platform, Activity activity, RewardVideoAdParams params) {
        Logger.debug("requestRewardVideoAd platform:%s", platform);
        try {
            Class<?> clz = Class.forName(getPlatformClassName(0, platform));
            Constructor<?> constructor = clz.getConstructor(Activity.class, RewardVideoAdParams.class);
            return (AbstractRewardVideoAd) constructor.newInstance(activity, params);
        } catch (Throwable e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Only checks that the class loads, not that it has the expected constructor. Because only
     * Exception is caught, Errors raised while loading or initializing the class propagate to the
     * caller.
     */
    public static boolean supportPlatform(int type, int platform) {
        try {
            Class.forName(getPlatformClassName(type, platform));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String getPlatformClassName(int type, String platform) {
        if (platform != null && platform.length() > 0) {
            String packageName = PATH_BASE + platform.toLowerCase();
            String className = String.valueOf(platform.charAt(0)).toUpperCase() + platform.substring(1).toLowerCase();
            String suffix = "";
            if (type == 0)
                suffix = "RewardVideoAd";
            else if (type == 1)
                suffix = "FullVideoAd";
            else if (type == 2)
                suffix = "InterstitialAd";
            else if (type == 3)
                suffix = "BannerAd";
            return packageName + "." + className + suffix;
        }
        return "";
    }
}
