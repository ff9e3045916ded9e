/*
 * Creates, caches and shows reward video, full-screen video, interstitial and banner ads for one
 * Activity, driven by JSON parameter strings. Each ad kind keeps one ad instance and one params
 * object. A getter reuses them while the requested platform matches, and when it differs the
 * getter builds new ones with the code ID from AdConfigHelper. hasAd checks platform support and
 * preloads the ad. checkAd and the show methods parse the JSON first, and showBanner sizes and
 * places the container before the banner is bound to it. onDestroy tears down all four ads.
 */
package com.module.base.third.xi9y;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lib.core.utils.JSONUtils;
import com.lib.core.utils.ScreenUtils;
import com.lib.core.utils.StringUtils;
import com.module.base.third.advert.BaseAdParams;
import com.module.base.third.advert.banner.BannerAd;
import com.module.base.third.advert.banner.BannerAdListener;
import com.module.base.third.advert.banner.BannerAdParams;
import com.module.base.third.advert.fullvideo.FullVideoAd;
import com.module.base.third.advert.fullvideo.FullVideoAdListener;
import com.module.base.third.advert.fullvideo.FullVideoAdParams;
import com.module.base.third.advert.impl.AdRegister;
import com.module.base.third.advert.interstitial.InterstitialAdListener;
import com.module.base.third.advert.interstitial.InterstitialAdParams;
import com.module.base.third.advert.interstitial.InterstitialVideoAd;
import com.module.base.third.advert.reward.RewardVideoAd;
import com.module.base.third.advert.reward.RewardVideoAdListener;
import com.module.base.third.advert.reward.RewardVideoAdParams;

import com.lib.core.logger.Logger;

public class AdvertHelper {
    /**
     * There is one cached ad per kind, replaced only when a request names a different platform;
     * the type and code ID are not compared.
     */
    private RewardVideoAd rewardVideoAd;
    private FullVideoAd fullVideoAd;
    private InterstitialVideoAd interstitialAd;
    private BannerAd bannerAd;
    private Activity activity;

    /**
     * Params are cached apart from the ads, so an ad rebuilt after its field was nulled reuses
     * these params when the platform still matches.
     */
    private RewardVideoAdParams rewardVideoAdParams;
    private FullVideoAdParams fullVideoAdParams;
    private InterstitialAdParams interstitialAdParams;
    private BannerAdParams bannerParams;

    public AdvertHelper(Activity activity) {

        this.activity = activity;
    }

    /**
     * Turns the percentage strings in params into a pixel width and a gravity for container, and
     * does nothing if either argument is null. Width defaults to "100%", so on a 1080-pixel-wide
     * screen a width of "80%" becomes "80", then 0.8, then a target width of 864.
     */
    private void configContainer(FrameLayout container, BannerParams params) {
        Logger.log("showBanner");
        if (container != null && params != null) {
            int screenWidth = ScreenUtils.getScreenWidth(container.getContext());
            int screenHeight = ScreenUtils.getScreenHeight(container.getContext());
            String width = params.getWidth();
            String height = params.getHeight();
            if (TextUtils.isEmpty(width)) {
                width = "100%";
            }
            if (width.contains("%")) {
                width = width.replace("%", "");
            }
            // The fallback passed to getInteger is 100 for width and 0 for height.
            float widthD = StringUtils.getInteger(width, 100) / 100f;
            if (TextUtils.isEmpty(height)) {
                height = "10%";
            }
            if (height.contains("%")) {
                height = height.replace("%", "");
            }
            float heightD = StringUtils.getInteger(height, 0) / 100f;
            int targetWidth = (int) (screenWidth * widthD);
            int targetHeight = (int) (screenHeight * heightD);
            Logger.log("showBanner width:%s height:%s", targetWidth, targetHeight);
            FrameLayout.LayoutParams containerParams;
            // Only the width is fixed here; the height stays WRAP_CONTENT, so the banner's own
            // content sets it.
            containerParams = new FrameLayout.LayoutParams(targetWidth, FrameLayout.LayoutParams.WRAP_CONTENT);

            float x = params.getX();
            float y = params.getY();

            // These are exact float comparisons. Only 0 gives left and only 0.5 gives centre, so
            // any other value, such as 0.3, falls to the right edge.
            if (x == 0f) {
                containerParams.gravity = Gravity.LEFT;
            } else if (x == 0.5f) {
                containerParams.gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                containerParams.gravity = Gravity.RIGHT;
            }
            // y is measured from the bottom of the screen
            if (y == 0f) {
                // Vertical gravity is ORed onto the horizontal one, so x=0.5 with y=0 yields
                // CENTER_HORIZONTAL|BOTTOM.
                containerParams.gravity = containerParams.gravity | Gravity.BOTTOM;
            } else if (y == 0.5f) {
                containerParams.gravity = containerParams.gravity | Gravity.CENTER_VERTICAL;
            } else {
                containerParams.gravity = containerParams.gravity | Gravity.TOP;
            }
            container.setLayoutParams(containerParams);
        }
    }

    /**
     * Returns the cached reward ad unless there is none or it was built for another platform. A
     * new ad takes its params from getRewardVideoAdParams, which applies the same platform test.
     */
    private RewardVideoAd getRewardVideoAd(int type, int platform) {
        if (rewardVideoAd == null || rewardVideoAd.getParams().getPlatform() != platform) {
            return rewardVideoAd = new RewardVideoAd(activity, getRewardVideoAdParams(type, platform));
        }
        return rewardVideoAd;
    }

    private RewardVideoAdParams getRewardVideoAdParams(int type, int platform) {
        if (rewardVideoAdParams == null || rewardVideoAdParams.getPlatform() != platform) {
            // The code ID is looked up by platform and type, and these params are always built
            // with orientation 0.
            String codeId = AdConfigHelper.getCodeID(platform, type);
            return rewardVideoAdParams =
                    new RewardVideoAdParams.Builder()
                            .setPlatform(platform)
                            .setCodeId(codeId)
                            .setOrientation(0)
                            .build();
        }
        return rewardVideoAdParams;
    }

    /**
     * Parses the JSON into ADParams and delegates to hasAd, which may also start loading an ad.
     * Returns false when parsing yields null.
     */
    public boolean checkAd(String param) {
        Logger.log("checkAd :%s", param);
        ADParams params = JSONUtils.jsonToObj(param, ADParams.class);
        if (params != null) {
            return hasAd(params.getType(), params.getPlatform());
        }
        return false;
    }

    /**
     * Unlike the other getters, this one destroys the old banner before replacing it on a platform
     * change.
     */
    public BannerAd getBannerAd(FrameLayout container, int type, int platform) {
        if (bannerAd == null || bannerAd.getParams().getPlatform() != platform) {
            if (bannerAd != null) {
                bannerAd.destroyAd();
            }
            return bannerAd = new BannerAd(activity, getBannerParams(container, type, platform));
        }
        return bannerAd;
    }

    /**
     * The container is captured in the params. Cached params are reused whenever the platform
     * matches, even if a different container is passed, and only onDestroy clears them.
     */
    public BannerAdParams getBannerParams(FrameLayout container, int type, int platform) {
        if (bannerParams == null || bannerParams.getPlatform() != platform) {
            String codeId = AdConfigHelper.getCodeID(platform, type);
            return bannerParams =
                    new BannerAdParams.Builder()
                            .setPlatform(platform)
                            .setCodeId(codeId)
                            .setContainer(container)
                            .build();
        }
        return bannerParams;
    }

    public FullVideoAd getFullVideoAd(int type, int platform) {
        if (fullVideoAd == null || fullVideoAd.getParams().getPlatform() != platform) {
            return fullVideoAd = new FullVideoAd(activity, getFullVideoAdParams(type, platform));
        }
        return fullVideoAd;
    }

    public FullVideoAdParams getFullVideoAdParams(int type, int platform) {
        if (fullVideoAdParams == null || fullVideoAdParams.getPlatform() != platform) {
            String codeId = AdConfigHelper.getCodeID(platform, type);
            return fullVideoAdParams =
                    new FullVideoAdParams.Builder()
                            .setPlatform(platform)
                            .setCodeId(codeId)
                            .build();
        }
        return fullVideoAdParams;
    }

    public InterstitialVideoAd getInterstitialAd(int type, int platform) {
        if (interstitialAd == null || interstitialAd.getParams().getPlatform() != platform) {
            return interstitialAd = new InterstitialVideoAd(activity, getInterstitialAdParams(type, platform));
        }
        return interstitialAd;
    }

    public InterstitialAdParams getInterstitialAdParams(int type, int platform) {
        if (interstitialAdParams == null || interstitialAdParams.getPlatform() != platform) {
            String codeId = AdConfigHelper.getCodeID(platform, type);
            return interstitialAdParams =
                    new InterstitialAdParams.Builder()
                            .setPlatform(platform)
                            .setCodeId(codeId)
                            .build();
        }
        return interstitialAdParams;
    }

    /**
     * Support needs both a platform registered for the type and a non-empty code ID. On success it
     * creates the ad for the type: reward and full-screen video are preloaded with loadAd, while
     * the interstitial is only created. On failure it nulls the cached ad of that type, so a later
     * show builds a new one. Types other than 0, 1 and 2 are only checked.
     */
    public boolean hasAd(int type, int platform) {
        boolean support = false;
        Logger.log("hasAd adType:%s platform:%s", type, platform);
        boolean isSupport = AdRegister.supportPlatform(type, platform);
        String codeId = AdConfigHelper.getCodeID(platform, type);
        if (isSupport && !TextUtils.isEmpty(codeId)) {
            support = true;
        }
        // ad types: 0 reward video, 1 full screen video, 2 interstitial
        if (support) {
            if (type == 0) {
                rewardVideoAd = getRewardVideoAd(type, platform);
                if (rewardVideoAd != null) {
                    rewardVideoAd.loadAd();
                }
            } else if (type == 1) {
                fullVideoAd = getFullVideoAd(type, platform);
                if (fullVideoAd != null) {
                    fullVideoAd.loadAd();
                }
            } else if (type == 2) {
                interstitialAd = getInterstitialAd(type, platform);
            }
        } else {
            if (type == 0) {
                rewardVideoAd = null;
            }
            if (type == 1) {
                fullVideoAd = null;
            }
            if (type == 2) {
                interstitialAd = null;
            }
        }
        return support;
    }

    /**
     * Destroys the banner but keeps bannerParams, so the next showBanner for the same platform
     * reuses the earlier code ID and container.
     */
    public void hideBanner(String param) {
        if (bannerAd != null) {
            bannerAd.destroyAd();
            bannerAd = null;
        }
    }

    /**
     * Calls onDestroy on each live ad and nulls it. Of the params, only bannerParams is cleared,
     * so the other cached params are reused by later calls with the same platform.
     */
    public void onDestroy() {
        if (rewardVideoAd != null) {
            rewardVideoAd.onDestroy();
            rewardVideoAd = null;
        }
        if (fullVideoAd != null) {
            fullVideoAd.onDestroy();
            fullVideoAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.onDestroy();
            interstitialAd = null;
        }
        if (bannerAd != null) {
            bannerAd.onDestroy();
            bannerAd = null;
        }
        bannerParams = null;
    }


    /**
     * configContainer runs first so the container has its size and gravity before the banner is
     * built or shown with it. The listener is attached before showAd is called. The getter never
     * returns null, so the -1 error callback fires only when the JSON parses to null.
     */
    public void showBanner(FrameLayout container, String param, BannerAdListener listener) {
        Logger.log("showBanner :%s", param);
        BannerParams params = JSONUtils.jsonToObj(param, BannerParams.class);
        if (params != null) {
            configContainer(container, params);
            bannerAd = getBannerAd(container, params.getType(), params.getPlatform());
            if (bannerAd != null) {
                bannerAd.setListener(listener);
                bannerAd.showAd();
                return;
            }
        }
        if (listener != null) {
            listener.onError(-1, "参数异常");
        }
    }

    /**
     * Reuses the ad that hasAd may have preloaded when the platform matches; otherwise it builds a
     * new one and shows it straight away.
     */
    public void showFullAD(String param, FullVideoAdListener fullListener) {
        ADParams params = JSONUtils.jsonToObj(param, ADParams.class);
        if (params != null) {
            fullVideoAd = getFullVideoAd(params.getType(), params.getPlatform());
            if (fullVideoAd != null) {
                fullVideoAd.setListener(fullListener);
                fullVideoAd.showAd();
                return;
            }
        }
        if (fullListener != null) {
            fullListener.onError(-1, "参数异常");
        }
    }

    /**
     * hasAd never calls loadAd on the interstitial, so showAd here is the first load or show call
     * this class makes on it.
     */
    public void showInterstitialAD(String param, InterstitialAdListener interstitialListener) {
        ADParams params = JSONUtils.jsonToObj(param, ADParams.class);
        if (params != null) {
            interstitialAd = getInterstitialAd(params.getType(), params.getPlatform());
            if (interstitialAd != null) {
                interstitialAd.setListener(interstitialListener);
                interstitialAd.showAd();
                return;
            }
        }
        if (interstitialListener != null) {
            interstitialListener.onError(-1, "参数异常");
        }
    }

    /**
     * Follows the same steps as showFullAD: parse, get or build, attach the listener, show, and
     * report -1 only for input that parses to null.
     */
    public void showRewardAD(String param, RewardVideoAdListener listener) {
        ADParams params = JSONUtils.jsonToObj(param, ADParams.class);
        if (params != null) {
            rewardVideoAd = getRewardVideoAd(params.getType(), params.getPlatform());
            if (rewardVideoAd != null) {
                rewardVideoAd.setListener(listener);
                rewardVideoAd.showAd();
                return;
            }
        }
        if (listener != null) {
            listener.onError(-1, "参数异常");
        }
    }
}
