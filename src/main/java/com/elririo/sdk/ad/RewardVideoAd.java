package com.elririo.sdk.ad;

/**
 * A reward video loaded for an Activity, as AdManager.requestRewardVideoAd builds it.
 */
public interface RewardVideoAd {
    void show();
}
