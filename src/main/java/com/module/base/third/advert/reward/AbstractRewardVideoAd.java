/*
 * Base for platform reward video ads. Subclasses get the activity and params in the constructor
 * and the listener through setRewardVideoAdListener, and must implement loadAd and showAd.
 * RewardVideoAd creates one through AdRegister and pushes its listener before each load or show.
 */
package com.module.base.third.advert.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.module.base.third.advert.IAdvert;

/**
 * @desc 激励广告基类
 */
public abstract class AbstractRewardVideoAd implements IAdvert {
    public Activity activity;
    public RewardVideoAdParams params;
    public RewardVideoAdListener listener;

    /**
     * 构造函数
     * @param activity     {Activity}
     * @param adParams     {RewardVideoAdParams}
     */
    public AbstractRewardVideoAd(@NonNull Activity activity, @NonNull RewardVideoAdParams adParams) {
        this.activity = activity;
        this.params = adParams;
    }

    /**
     * 判断SDK是否初始化
     * @return
     */
    @Override
    public boolean isInitialized() {
        // Reports not initialized unless a subclass overrides it.
        return false;
    }

    /**
     * 加载广告（必须实现）
     */
    public abstract void loadAd();

    /**
     * 显示广告（必须实现）
     */
    public abstract void showAd();

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // params stays set; only the activity and listener references are cleared.
        this.activity = null;
        this.listener = null;
    }

    /**
     * 设置监听器
     * @param listener
     */
    public void setRewardVideoAdListener(RewardVideoAdListener listener) {
        this.listener = listener;
    }

}
