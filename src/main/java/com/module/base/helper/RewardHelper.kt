/*
 * Plays a rewarded or full-screen video ad described by a JSON config and reports the outcome
 * through one PlatformAdvertResponse. showAdvert parses the config, copies its fields into the
 * response and dispatches on type to showRewardVideo or showFullVideo. Each of those builds the ad
 * through its factory and records every listener event, with a timestamp, onto that same response.
 * The shared show flag rejects a new request while an ad is active, and each path that ends an
 * attempt clears it before invoking the callback. The callback is invoked on close, on error, or
 * when the config is rejected.
 */
package com.module.base.helper

import com.lib.core.logger.Logger
import com.lib.core.app.ApplicationHolder
import com.lib.core.utils.JSONUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.advert.PlatformAdvertConfig
import com.lib.model.advert.PlatformAdvertResponse
import com.module.base.third.advert.fullvideo.FullVideoAd
import com.module.base.third.advert.fullvideo.FullVideoAdListener
import com.module.base.third.advert.fullvideo.FullVideoAdParams
import com.module.base.third.advert.reward.RewardVideoAd
import com.module.base.third.advert.reward.RewardVideoAdListener
import com.module.base.third.advert.reward.RewardVideoAdParams
import java.util.concurrent.atomic.AtomicBoolean

object RewardHelper {
    /**
     * True from the moment showAdvert accepts a request until that attempt closes, errors or is
     * rejected.
     */
    private val show = AtomicBoolean(false)

    /**
     * Yields an ad only for a non-empty advertCode with platform 0 and type 1; any other
     * combination returns null.
     */
    private fun getFullVideoAd(config: PlatformAdvertConfig): FullVideoAd? {
        if (config.advertCode.isNullOrEmpty()) {
            return null
        }
        if (config.platform != 0) {
            return null
        }
        if (config.type != 1) {
            return null
        }
        // Any orientation other than 1 is sent as 0, so for example 2 becomes 0.
        val orientation = if (config.orientation == 1) 1 else 0
        return FullVideoAd(
            ApplicationHolder.currentActivity, FullVideoAdParams.Builder()
                .setPlatform(0)
                .setCodeId(config.advertCode)
                .setUnitId(config.businessId)
                .setOrientation(orientation)
                .build()
        )
    }

    /**
     * Same checks as getFullVideoAd, except that type must be 0.
     */
    private fun getRewardVideoAd(config: PlatformAdvertConfig): RewardVideoAd? {
        if (config.advertCode.isNullOrEmpty()) {
            return null
        }
        if (config.platform != 0) {
            return null
        }
        if (config.type != 0) {
            return null
        }
        val orientation = if (config.orientation == 1) 1 else 0
        return RewardVideoAd(
            ApplicationHolder.currentActivity, RewardVideoAdParams.Builder()
                .setPlatform(0)
                .setCodeId(config.advertCode)
                .setUnitId(config.businessId)
                .setOrientation(orientation)
                .build()
        )
    }

    private fun showFullVideo(
        config: PlatformAdvertConfig,
        response: PlatformAdvertResponse,
        callback: (PlatformAdvertResponse) -> Unit
    ) {
        val fullVideoAd = getFullVideoAd(config)
        // A rejected config still ends the attempt, so the flag is cleared and the next request is
        // not refused.
        if (fullVideoAd == null) {
            show.set(false)
            response.errorMessage = "参数错误|不支持的广告类型"
            callback.invoke(response)
            return
        }
        val click = AtomicBoolean(false)
        fullVideoAd.setListener(object : FullVideoAdListener() {

            // Click, show, skip and complete only record a flag and a time; they do not end the
            // attempt.
            override fun onAdClick() {
                super.onAdClick()
                response.click = true
                response.clickMillis = System.currentTimeMillis()
            }

            // Close is the normal end: the callback receives everything recorded so far, such as
            // show, complete with resultCode 200, and possibly click.
            override fun onAdClose() {
                super.onAdClose()
                response.close = true
                response.closeMillis = System.currentTimeMillis()
                show.set(false)
                callback.invoke(response)
            }

            override fun onAdShow() {
                super.onAdShow()
                response.show = true
                response.showMillis = System.currentTimeMillis()
            }

            // Error also ends the attempt: resultCode is overwritten with the ad's code and a
            // toast is shown before the callback.
            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                response.resultCode = code
                response.errorMessage = message
                response.errorMillis = System.currentTimeMillis()
                ToastUtil.showToast("视频加载失败，请稍后重试")
                show.set(false)
                callback.invoke(response)
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
                response.skipped = true
                response.skippedMillis = System.currentTimeMillis()
            }

            override fun onVideoComplete() {
                super.onVideoComplete()
                // 200 is set only on completion, so a close without completion leaves resultCode
                // as it was when the response was constructed.
                response.resultCode = 200
                response.complete = true
                response.completeMillis = System.currentTimeMillis()
            }
        })
        fullVideoAd.showAd()
    }

    private fun showRewardVideo(
        config: PlatformAdvertConfig,
        response: PlatformAdvertResponse,
        callback: (PlatformAdvertResponse) -> Unit
    ) {
        Logger.log("showRewardVideo config:$config")
        val rewardVideoAd = getRewardVideoAd(config)
        if (rewardVideoAd == null) {
            show.set(false)
            Logger.log("showRewardVideo null == rewardVideoAd")
            response.errorMessage = "参数错误|不支持的广告类型"
            callback.invoke(response)
            return
        }

        // Mirrors the full-video listener, with the added reward verification event.
        rewardVideoAd.setListener(object : RewardVideoAdListener() {
            override fun onAdClick() {
                super.onAdClick()
                response.click = true
                response.clickMillis = System.currentTimeMillis()
            }

            override fun onAdClose() {
                super.onAdClose()
                response.close = true
                response.closeMillis = System.currentTimeMillis()
                show.set(false)
                callback.invoke(response)
            }

            override fun onAdShow() {
                super.onAdShow()
                response.show = true
                response.showMillis = System.currentTimeMillis()
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                response.resultCode = code
                response.errorMessage = message
                response.errorMillis = System.currentTimeMillis()
                ToastUtil.showToast("视频加载失败，请稍后重试")
                show.set(false)
                callback.invoke(response)
            }

            // The verification result is stored as given; false is recorded rather than treated as
            // an error.
            override fun onRewardVerify(verify: Boolean) {
                super.onRewardVerify(verify)
                response.verified = verify
                response.verifiedMillis = System.currentTimeMillis()
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
                response.skipped = true
                response.skippedMillis = System.currentTimeMillis()
            }

            override fun onVideoComplete() {
                super.onVideoComplete()
                response.resultCode = 200
                response.complete = true
                response.completeMillis = System.currentTimeMillis()
            }
        })
        rewardVideoAd.showAd()
    }

    fun showAdvert(json: String?, callback: (PlatformAdvertResponse) -> Unit) {
        Logger.log("showAdvert json：$json")
        val config: PlatformAdvertConfig =
            JSONUtils.jsonToObj(json, PlatformAdvertConfig::class.java)
        // The response echoes the request's fields so the caller can match an outcome to its
        // config.
        val response = PlatformAdvertResponse(
            platform = config.platform,
            type = config.type,
            advertCode = config.advertCode,
            orientation = config.orientation,
            businessId = config.businessId,
        )
        // A request that arrives while an ad is active is answered immediately with an error
        // message, and the flag stays set for the running ad.
        val isShowing = show.get()
        if (isShowing) {
            Logger.log("showAdvert was showing...")
            response.errorMessage = "正在播放请稍后"
            callback.invoke(response)
            return
        }
        // Set before dispatch; each branch below clears it itself whenever it rejects the request.
        show.set(true)
        when (config.type) {
            //激励视频 :0,   全屏视频 :1
            0 -> showRewardVideo(config, response, callback)
            1 -> showFullVideo(config, response, callback)
            else -> {
                show.set(false)
                response.errorMessage = "参数错误|不支持的广告类型"
                callback.invoke(response)
            }
        }
    }
}
