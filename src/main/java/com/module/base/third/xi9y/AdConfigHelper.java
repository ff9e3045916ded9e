/*
 * Looks up the ad unit codes for each platform, first in the in-memory map and then in the SPUtils
 * store named by TAB_ADVERT_CONFIG. saveAdvertConfig writes to both places. Every getter and every
 * isConfig check goes through getConfig. The ad type codes are 0 for reward video, 1 for full
 * video, 2 for interact and 3 for banner.
 */
package com.module.base.third.xi9y;

import android.text.TextUtils;

import com.lib.core.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import com.lib.core.logger.Logger;

public class AdConfigHelper {
    private static final String SP_APP_CONFIG = "xjy_advert_config";
    private static final String TAB_ADVERT_CONFIG = "tab_advert_config";
    /**
     * Keyed by the platform number as a decimal string, so platform 2 is stored under "2". The map
     * is public, so other code can change it too.
     */
    public static final Map<String, AdvertConfig> configs = new HashMap<>();

    public static String getBannerCode(int platform) {
        AdvertConfig config = getConfig(platform);
        if (config != null) {
            return config.getBannerCode();
        }
        return null;
    }

    /**
     * Returns null for any adType outside 0 to 3, and also when the config is missing or the
     * chosen code is unset.
     */
    public static String getCodeID(int platform, int adType) {
        AdvertConfig config = getConfig(platform);
        if (config != null) {
            if (adType == 0) {
                return config.getRewardVideoCode();
            } else if (adType == 1) {
                return config.getFullVideoCode();
            } else if (adType == 2) {
                return config.getInteractCode();
            } else if (adType == 3) {
                return config.getBannerCode();
            }
        }
        return null;
    }

    /**
     * A map hit wins. On a miss, the stored copy is read under SP_APP_CONFIG plus the platform, so
     * platform 5 gives "xjy_advert_config5". That copy is not put into the map, so the next call
     * reads the store again. Returns null when neither place holds a config.
     */
    public static AdvertConfig getConfig(int platform) {
        AdvertConfig obj = null;
        if (configs.size() > 0) {
            if (configs.containsKey(String.valueOf(platform))) {
                obj = configs.get(String.valueOf(platform));
            }
        }
        if (obj == null) {
            obj = SPUtils.getInstance(TAB_ADVERT_CONFIG).getObject(SP_APP_CONFIG + platform, AdvertConfig.class);
        }
        return obj;
    }

    public static String getFullVideoCode(int platform) {
        AdvertConfig config = getConfig(platform);
        if (config != null) {
            return config.getFullVideoCode();
        }
        return null;
    }

    public static String getInteractCode(int platform) {
        AdvertConfig config = getConfig(platform);
        if (config != null) {
            return config.getInteractCode();
        }
        return null;
    }

    public static String getRewardVideoCode(int platform) {
        AdvertConfig config = getConfig(platform);
        if (config != null) {
            return config.getRewardVideoCode();
        }
        return null;
    }

    public static boolean isConfigBannerAD(int platform) {
        return !TextUtils.isEmpty(getBannerCode(platform));
    }

    /**
     * Treats null and empty codes alike as not configured. An unknown adType or a missing config
     * gives false.
     */
    public static boolean isConfigCodeID(int platform, int adType) {
        AdvertConfig config = getConfig(platform);
        if (config != null) {
            if (adType == 0) {
                return !TextUtils.isEmpty(config.getRewardVideoCode());
            } else if (adType == 1) {
                return !TextUtils.isEmpty(config.getFullVideoCode());
            } else if (adType == 2) {
                return !TextUtils.isEmpty(config.getInteractCode());
            } else if (adType == 3) {
                return !TextUtils.isEmpty(config.getBannerCode());
            }
        }
        return false;
    }

    public static boolean isConfigFullVideo(int platform) {
        return !TextUtils.isEmpty(getFullVideoCode(platform));
    }

    public static boolean isConfigInteractAD(int platform) {
        return !TextUtils.isEmpty(getInteractCode(platform));
    }

    public static boolean isConfigRewardAD(int platform) {
        return !TextUtils.isEmpty(getRewardVideoCode(platform));
    }

    /**
     * A null config is logged but otherwise ignored. A config for a platform that is already
     * present replaces the old one in both the map and the store.
     */
    public static void saveAdvertConfig(AdvertConfig config) {
        Logger.debug("saveAdvertConfig:%s", config);
        if (config != null) {
            configs.put(String.valueOf(config.getPlatform()), config);
            SPUtils.getInstance(TAB_ADVERT_CONFIG).saveObject(SP_APP_CONFIG + config.getPlatform(), config);
        }
    }
}
