/*
 * Keeps ad configurations in one shared instance, keyed by ad type, and builds a reward video ad
 * from them. Callers register configs with addAdConfig before calling requestRewardVideoAd. That
 * method takes the first usable entry and, for type 0, creates the ad class by reflection with the
 * activity, config and listener. Any other type, a failure, or an empty map gives null.
 */
package com.elririo.sdk.ad;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AdManager {

    /**
     * The nested holder class is only initialised when INSTANCE is first read, and the JVM makes
     * that initialisation thread-safe.
     */
    public static AdManager getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * A second config with the same type replaces the first. HashMap has no defined iteration
     * order, so the "first" entry tried is not necessarily the first one added.
     */
    private HashMap<Integer, AdConfig> mAdConfigMap = new HashMap<>();

    public void addAdConfig(AdConfig config) {
        if (config != null) {
            mAdConfigMap.put(config.getType(), config);
        }
    }

    public RewardVideoAd requestRewardVideoAd(Activity activity, IRewardVideoAdListener listener) {
        Set<Map.Entry<Integer, AdConfig>> entrySet = mAdConfigMap.entrySet();

        // Only the first complete entry is tried; the Toutiao implementation is loaded by reflection
        for (Map.Entry<Integer, AdConfig> entry : entrySet) {
            Integer type = entry.getKey();
            AdConfig config = entry.getValue();

            if (type == null || config == null) {
                continue;
            }

            switch (type) {
                case 0:
                    try {
                        Class<?> cls = Class.forName("com.elririo.sdk.ad.toutiao.TTAdRewardVideoAd");
                        Constructor<?> ctr = cls.getConstructor(Activity.class, AdConfig.class, IRewardVideoAdListener.class);

                        return (RewardVideoAd) ctr.newInstance(activity, config, listener);
                    } catch (Exception e) {
                        // Any reflection failure gives null instead of an exception, including a
                        // missing class, a constructor mismatch or a throwing constructor.
                        return null;
                    }
            }

            // Reached for the first non-null entry whose type is not 0, so such an entry ends the
            // search with null.
            break;
        }

        return null;
    }

    public static class HOLDER {
        public static final AdManager INSTANCE = new AdManager();
    }

}
