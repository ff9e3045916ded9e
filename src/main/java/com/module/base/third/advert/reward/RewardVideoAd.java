/*
 * Front for reward video ads. It lazily obtains the platform implementation from AdRegister by the
 * params' platform and reuses it for later loadAd and showAd calls. Each call first re-pushes the
 * current listener, so a setListener change takes effect at the next load or show.
 */
package com.module.base.third.advert.reward;

import android.app.Activity;

import com.module.base.third.advert.IAdvert;
import com.module.base.third.advert.impl.AdRegister;

/**
 * @desc 激励广告
 */
public class RewardVideoAd implements IAdvert {

    public Activity activity;
    public RewardVideoAdParams params;
    public RewardVideoAdListener listener;


    private AbstractRewardVideoAd ad;

    public RewardVideoAd(Activity activity, RewardVideoAdParams params) {
        this.activity = activity;
        this.params = params;
    }

    /**
     * 获取广告参数
     */
    public RewardVideoAdParams getParams() {
        return params;
    }

    @Override
    public boolean isInitialized() {
        if (ad != null) {
            return ad.isInitialized();
        }
        return false;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // The platform ad is created only on the first call. When AdRegister returns null, the
        // listener gets error -1 and ad stays null, so the next call tries again.
        if (ad == null) {
            ad = AdRegister.requestRewardVideoAd(params.getPlatform(), activity, params);
            if (ad == null) {
                if (listener != null) {
                    listener.onError(-1, "广告参数异常");
                }
                return;
            }
        }
        ad.setRewardVideoAdListener(listener);

        ad.loadAd();
    }

    @Override
    public void onDestroy() {
        // The platform ad releases its references before this object drops its own.
        if (ad != null) {
            ad.onDestroy();
        }
        this.activity = null;
        this.listener = null;
        this.params = null;
    }

    public void setListener(RewardVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * 显示广告
     */
    public void showAd() {
        // Uses the same lazy creation as loadAd, so showAd can also be the first call.
        if (ad == null) {
            ad = AdRegister.requestRewardVideoAd(params.getPlatform(), activity, params);
            if (ad == null) {
                if (listener != null) {
                    listener.onError(-1, "广告参数异常");
                }
                return;
            }
        }
        ad.setRewardVideoAdListener(listener);
        ad.showAd();
    }

}
