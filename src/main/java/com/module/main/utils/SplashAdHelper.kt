/*
 * Preloads one splash ad through the ad SDK and keeps the outcome in shared singleton state, so a
 * screen can start loading early and attach a listener later. loadSplashAd builds the request and
 * fills loadState, mSplashAd and mError from the SDK callbacks. setCSJAdLoadListener either
 * replays a finished result at once or waits for those callbacks. clearLoadCached resets
 * everything, so the next loadSplashAd sends a fresh request.
 */
package com.module.main.utils

import android.content.Context
import com.lib.core.logger.logger
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.lib.core.utils.ScreenUtils
import com.module.base.third.csj.TTAdManagerHolder

object SplashAdHelper {
    /**
     * loadState moves from UNLOAD to LOAD_START when a request is sent, then to LOAD_SUCCESS or
     * LOAD_FAILED; the comparisons below rely on this numeric order.
     */
    const val UNLOAD = -1
    const val LOAD_START = 0
    const val LOAD_SUCCESS = 1
    const val LOAD_FAILED = 2

    private lateinit var mTTAdNative: TTAdNative
    var loadState = UNLOAD
    var mlistener: CSJSplashAdLoadListener? = null
    var mSplashAd: CSJSplashAd? = null
    var mError: CSJAdError? = null

    /**
     * These sizes are computed once, together with mTTAdNative, and reused for every later
     * request.
     */
    @JvmStatic
    var splashHeightPx: Int = 0
    @JvmStatic
    var screenWidthPx: Int = 0
    @JvmStatic
    var splashWidthDp: Float = 0f
    @JvmStatic
    var splashHeightDp: Float = 0f

    fun loadSplashAd(
        context: Context,
        codeId: String?,
        timeout: Int
    ) {
        //初始化TTAdNative
        if (!(::mTTAdNative.isInitialized)) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context.applicationContext)
            // The ad area takes 84% of the real screen height, so 2400px gives 2016px, while the
            // width uses the full screen.
            splashHeightPx = (ScreenUtils.getScreenRealHeight(context.applicationContext) * 0.84).toInt()
            screenWidthPx = ScreenUtils.getScreenRealWidth(context.applicationContext)

            splashWidthDp = ScreenUtils.px2fdip(screenWidthPx).toFloat()
            splashHeightDp = ScreenUtils.px2fdip(splashHeightPx).toFloat()
        }
        // 已经缓存广告数据，不必再次请求
        if (loadState > UNLOAD && mSplashAd != null) {
            return
        }

        // Falls back to a fixed code id when none is passed.
        val splashId = codeId ?: "888186273"
        //创建开屏广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(splashId)
            .setExpressViewAcceptedSize(splashWidthDp, splashHeightDp) //单位dp
            .setImageAcceptedSize(screenWidthPx, splashHeightPx) //单位px
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        loadState = LOAD_START
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Only logs; state and listener are updated once rendering succeeds or fails.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                logger("onSplashLoadSuccess")
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                logger("onSplashLoadFail errorCode:" + error?.code + " error.msg:" + error?.msg)
                loadState = LOAD_FAILED
                mError = error
                mlistener?.onFailed(mError)
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                if (ad == null) {
                    loadState = LOAD_FAILED
                    mlistener?.onFailed(mError)
                } else {
                    //渲染成功
                    loadState = LOAD_SUCCESS
                    mSplashAd = ad
                    // The !! holds because mSplashAd was given the non-null ad on the line above.
                    mlistener?.onSuccess(mSplashAd!!)
                }
            }

            override fun onSplashRenderFail(
                ad: CSJSplashAd?,
                error: CSJAdError?
            ) {
                logger("onSplashRenderFail errorCode:" + error?.code + " error.msg:" + error?.msg)
                loadState = LOAD_FAILED
                mError = error
                mlistener?.onFailed(mError)
            }
        }, timeout)
    }

    /**
     * Also drops the listener, so callbacks from a request still in flight update state but notify
     * no one.
     */
    fun clearLoadCached() {
        mlistener = null
        mSplashAd = null
        mError = null
        loadState = UNLOAD
    }


    fun setCSJAdLoadListener(listener: CSJSplashAdLoadListener?) {
        mlistener = listener
        // Only LOAD_SUCCESS and LOAD_FAILED exceed LOAD_START; while a request is in flight the
        // listener is just stored and called later from the SDK callbacks.
        if (loadState > LOAD_START) {
            if (mSplashAd == null) {
                listener?.onFailed(mError)
            } else {
                listener?.onSuccess(mSplashAd!!)
            }
        }
    }

    interface CSJSplashAdLoadListener {
        fun onSuccess(mSplashAd: CSJSplashAd)
        fun onFailed(mError: CSJAdError?)
    }

}
