/*
 * Base for platform interstitial ads. A subclass receives the activity and params through the
 * constructor, gets its listener later through setListener, and must implement showAd and
 * destroyAd. InterstitialVideoAd obtains one from AdRegister on each show, attaches its listener,
 * then calls showAd.
 */
package com.module.base.third.advert.interstitial;

import android.app.Activity;

import com.module.base.third.advert.IAdvert;

/**
 * @desc 插屏广告基类
 */
public abstract class AbstractInterstitialAd implements IAdvert{
    public Activity activity;
    public InterstitialAdParams params;
    public InterstitialAdListener listener;

    /**
     * 构造函数
     * @param activity         {Activity}
     * @param adParameter      {InterstitialAdParams}
     */
    public AbstractInterstitialAd(Activity activity, InterstitialAdParams adParameter) {
        this.activity   = activity;
        this.params     = adParameter;
    }

    /**
     * 判断SDK是否初始化
     * @return
     */
    @Override
    public boolean isInitialized() {
        // Reports not initialized unless a subclass overrides it; InterstitialVideoAd relays this
        // value.
        return false;
    }

    /**
     * 显示广告（必须实现）
     */
    public abstract void showAd();

    /**
     * 销毁广告（必须实现）
     */
    public abstract void destroyAd();

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        this.activity   = null;
        this.listener   = null;
    }

    /**
     * 设置监听器
     * @param listener
     */
    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }



}
