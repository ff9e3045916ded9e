/*
 * Bridges ad requests from a web game page to the native ad layer and sends the results back to
 * the page as JavaScript calls. Requests arrive through the XJYBridgeListener overrides as JSON
 * strings. playAd, showBannerAd and hideBannerAd post to the UI thread through companion wrappers
 * into private task methods, which parse the JSON and hand it, with a listener, to a lazily
 * created AdvertHelper. Each listener writes a status and message into one ADResponse per request
 * and passes it to loadPlayJS or loadBannerJS. Those format a window.dk callback and load it as a
 * javascript: URL on the main thread. onDestroy releases the AdvertHelper and clears the activity
 * reference.
 */
package com.module.base.third.xi9y

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout

import com.lib.core.utils.AppUtils
import com.lib.core.utils.JSONUtils
import com.module.base.third.advert.banner.BannerAdListener
import com.module.base.third.advert.fullvideo.FullVideoAdListener
import com.module.base.third.advert.interstitial.InterstitialAdListener
import com.module.base.third.advert.reward.RewardVideoAdListener
import com.module.base.web.internal.IBaseWebView
import com.lib.core.logger.Logger

import java.lang.ref.WeakReference

/**
 * 玩小游调用 Advert 的一些方法
 */

class XJYAdvertHelper(activity:Activity) : XJYBridgeListener {
    /**
     * Only cleared in onDestroy; no other method reads it.
     */
    private val activityRef:WeakReference<Activity> = WeakReference(activity)

    /**
     * Built on first use from the constructor's activity, so the lazy lambda holds its own strong
     * reference to that activity.
     */
    private val advertHelper:AdvertHelper by lazy {
        AdvertHelper(activity)
    }

    /**
     * Only logs and posts. Parsing and ad dispatch happen later in playAdTask on the UI thread, so
     * results reach the page asynchronously through playAdAppCallBack.
     */
    override fun playAd(webView: IBaseWebView, data: String) {
        Logger.log("playAd :$data")
        //在主线程中执行
        AppUtils.runInUiThread { notifyWebView(data, this, webView) }
    }

    override fun checkAdvert(webView: IBaseWebView, data: String) {
        Logger.log("checkAdvert :%s",data)
        // The parsed params only decide whether a reply is sent and supply its platform. checkAd
        // itself receives the raw JSON string.
        val adParams = JSONUtils.jsonToObj(data, ADParams::class.java)
        val status = advertHelper.checkAd(data)
        // If the JSON does not parse, the page gets no checkAdAppCallBack at all.
        if (adParams != null) {
            val callbackMethod = "window.dk.checkAdAppCallBack('%s')"
            // The same status fills both the second and the third CheckADResponse argument.
            val jsData = JSONUtils.objToJson(CheckADResponse(adParams.platform,status,status))
            Logger.log("checkAd  callbackMethod:%s jsData:%s", callbackMethod, jsData)
            // Not posted to the UI thread first; loadJS moves the script to the main thread itself
            // if this runs elsewhere.
            loadJS(webView, callbackMethod, jsData)
        }
    }

    override fun showBannerAd(
        webView: IBaseWebView,
        bannerContainer: FrameLayout,
        data: String
    ) {
        Logger.log("showBannerAd :%s",data)
        // The container is captured now and used later on the UI thread, where showBannerAdTask
        // hands it to AdvertHelper.showBanner.
        AppUtils.runInUiThread { launchAd(data, this, bannerContainer, webView) }
    }

    /**
     * Takes no web view, so hiding a banner never produces a callback to the page.
     */
    override fun hideBannerAd(data: String) {
        Logger.log("hideBannerAd :%s",data)
        //在主线程中执行
        AppUtils.runInUiThread { handlePostedParam(this, data) }
    }

    /**
     * Dispatches on the parsed type: 0 is reward video, 1 is full-screen video and 2 is
     * interstitial. Any other type, or JSON that does not parse, does nothing and sends no reply.
     */
    private fun playAdTask(data: String, webView: IBaseWebView) {
        val adParams = JSONUtils.jsonToObj(data, ADParams::class.java)
        if (null != adParams) {
            val platform = adParams.platform
            val type = adParams.type
            //创建回调的模板
            val adResponse = ADResponse(platform,type)
            //请求进行播放
            when(type) {
                // The page gets one playAdAppCallBack when the ad shows (10000) and another when
                // it closes or fails. The click and skip flags let onAdClose pick the final
                // status.
                0 -> {
                    //激励视频
                    advertHelper.showRewardAD(data, object : RewardVideoAdListener() {
                        //是否点击了 反馈流程
                        var isClicked = false
                        //用户是否从广告跳过了
                        var isSkipped = false
                        //用户的奖励是不是验证了
                        var isVerify = true

                        override fun onVideoComplete() {
                            Logger.log("playAd reward Callback --> onVideoComplete")
                        }

                        override fun onAdShow() {
                            Logger.log("playAd reward Callback --> onAdShow")
                            //广告开始播放后回调 10000 开始播放
                            adResponse.status = 10000
                            adResponse.message = "开始播放"
                            // The same adResponse object is overwritten and sent again on close,
                            // so the page receives two messages for one ad.
                            loadPlayJS(webView, adResponse)
                        }

                        override fun onAdClick() {
                            Logger.log("playAd reward Callback --> onAdClick")
                            isClicked = true
                        }

                        override fun onSkippedVideo() {
                            Logger.log("playAd reward Callback --> onSkippedVideo")
                            isSkipped = true
                        }

                        override fun onRewardVerify(rewardVerify: Boolean) {
                            Logger.log("playAd reward Callback --> onRewardVerify:%s",rewardVerify)
                            isVerify = rewardVerify
                        }

                        override fun onAdClose() {
                            Logger.log("playAd reward Callback --> FullVideoAd close")
                            // Skip takes precedence over click. A user who clicked and then
                            // skipped gets 10002, not 10003, and only when neither flag is set
                            // does the result become 10001.
                            when {
                                isSkipped ->{
                                    //用户跳过了
                                    adResponse.status = 10002
                                    adResponse.message = "用户点击跳过"
                                }
                                isClicked ->{
                                    //用户点击了广告
                                    adResponse.status = 10003
                                    adResponse.message = "播放完成且用户点击广告"
                                }
                                else ->{
                                    //播放完毕
                                    adResponse.status = 10001
                                    adResponse.message = "播放完成"
                                }
                            }
                            loadPlayJS(webView, adResponse)
                        }

                        override fun onError(code: Int, message: String) {
                            Logger.log("playAd  reward Callback --> onError code:$code msg::$message")
                            // -1 marks any SDK error, and the SDK's own message is passed through
                            // unchanged.
                            adResponse.status = -1
                            adResponse.message = message
                            loadPlayJS(webView, adResponse)
                        }
                    })
                }
                // Unlike the reward branch, onAdShow sends nothing here; the page hears only the
                // close result or the error.
                1 -> {
                    //全屏视频
                    advertHelper.showFullAD(data, object : FullVideoAdListener() {
                        //是否点击了 反馈流程
                        var isClicked = false
                        //用户是否从广告跳过了
                        var isSkipped = false

                        override fun onVideoComplete() {
                            Logger.log("playAd full Callback --> onVideoComplete")
                        }

                        override fun onAdShow() {
                            Logger.log("playAd full Callback --> onAdShow")
                        }

                        override fun onAdClick() {
                            Logger.log("playAd full Callback --> onAdClick")
                            isClicked = true
                        }

                        override fun onSkippedVideo() {
                            Logger.log("playAd full Callback --> onSkippedVideo")
                            isSkipped = true
                        }

                        override fun onAdClose() {
                            Logger.log("playAd full Callback --> onAdClose")
                            // Uses the same precedence as the reward branch: skipped first, then
                            // clicked, then completed.
                            when {
                                isSkipped ->{
                                    //用户跳过了
                                    adResponse.status = 10002
                                    adResponse.message = "用户点击跳过"
                                }
                                isClicked ->{
                                    //用户点击了广告
                                    adResponse.status = 10003
                                    adResponse.message = "播放完成且用户点击广告"
                                }
                                else ->{
                                    //播放完毕
                                    adResponse.status = 10001
                                    adResponse.message = "播放完成"
                                }
                            }
                            loadPlayJS(webView, adResponse)
                        }

                        override fun onError(code: Int, message: String?) {
                            Logger.log("playAd  full Callback --> onError code:$code msg::$message")
                            adResponse.status = -1
                            // This listener's message parameter is nullable, and it is stored in
                            // adResponse as is.
                            adResponse.message = message
                            loadPlayJS(webView, adResponse)
                        }

                        override fun onAdLoad() {
                            Logger.log("playAd full Callback --> onAdLoad")
                        }
                    })
                }
                // This branch has no skip flag, so dismissal yields only 10003 after a click or
                // 10001 otherwise.
                2 ->{
                    //插屏广告
                    advertHelper.showInterstitialAD(data, object : InterstitialAdListener() {
                        //是否点击了 反馈流程
                        var isClicked = false

                        override fun onAdShow() {
                            Logger.log("playAd interact Callback --> onAdShow")
                        }

                        override fun onAdClick() {
                            Logger.log("playAd interact Callback --> onAdClick")
                            isClicked = true
                        }

                        override fun onAdDismiss() {
                            Logger.log("playAd interact Callback --> onAdDismiss")
                            when {
                                isClicked ->{
                                    //用户点击了广告
                                    adResponse.status = 10003
                                    adResponse.message = "播放完成且用户点击广告"
                                }
                                else ->{
                                    //播放完毕
                                    adResponse.status = 10001
                                    adResponse.message = "播放完成"
                                }
                            }
                            loadPlayJS(webView, adResponse)
                        }

                        override fun onError(code: Int, message: String?) {
                            Logger.log("playAd  interact Callback --> onError code:$code msg::$message")
                            adResponse.status = -1
                            adResponse.message = message
                            loadPlayJS(webView, adResponse)
                        }

                        override fun onAdLoad() {
                            Logger.log("playAd interact Callback --> onAdLoad")
                        }
                    })
                }
            }
        }
    }

    /**
     * 展示Banner
     */
    private fun showBannerAdTask(data: String, bannerContainer: FrameLayout, webView: IBaseWebView) {
        // Destructures the first two components of BannerParams as platform and type. If the JSON
        // does not parse, the method returns and the page gets no reply.
        val (platform, type) = JSONUtils.jsonToObj(data, BannerParams::class.java) ?: return

        val adResponse = ADResponse(platform,type)
        if(null!=advertHelper){
            advertHelper.showBanner(bannerContainer, data, object : BannerAdListener() {
                override fun onAdShow() {
                    Logger.log("showBannerAd Callback --> onAdShow")
                    // A banner has no close step, so 10001 is reported as soon as it shows. Click
                    // and dismiss are only logged.
                    adResponse.status = 10001
                    adResponse.message = "播放完成"
                    loadBannerJS(webView, adResponse)
                }

                override fun onAdClick() {
                    Logger.log("showBannerAd Callback --> onAdClick")
                }

                override fun onAdDismiss() {
                    Logger.log("showBannerAd Callback --> onAdDismiss")
                }

                override fun onError(code: Int, message: String) {
                    Logger.log( "showBannerAd Callback --> onError code:%s msg:%s",code, message)
                    adResponse.status = -1
                    adResponse.message = message
                    loadBannerJS(webView, adResponse)
                }

                override fun onAdLoad() {
                    Logger.log("showBannerAd Callback --> onAdLoad")
                }

            })
        }else{
            adResponse.status = -1
            adResponse.message = "参数异常"
            loadBannerJS(webView, adResponse)
        }
    }

    /**
     * 隐藏Banner
     */
    private fun hideBannerAdTask(data: String) {
        // Passes the raw JSON on, so AdvertHelper picks from it which banner to remove.
        advertHelper.hideBanner(data)
    }

    companion object{
        /**
         * Prefix that turns a script into a URL for loadUrl.
         */
        const val JAVASCRIPT_STR = "javascript:%s"

        /**
         * The posted parts of playAd, showBannerAd, hideBannerAd and loadJS (also run by
         * TaskRunnable, LaunchRunnable and DispatchRunnable).
         */
        @JvmStatic
        fun notifyWebView(data: String, helper: XJYAdvertHelper, webView: IBaseWebView) {
            // Companion members may call the class's private methods, which is how these wrappers
            // reach the task methods.
            helper.playAdTask(data, webView)
        }

        @JvmStatic
        fun launchAd(data: String, helper: XJYAdvertHelper, bannerContainer: FrameLayout, webView: IBaseWebView) {
            helper.showBannerAdTask(data, bannerContainer, webView)
        }

        @JvmStatic
        fun handlePostedParam(helper: XJYAdvertHelper, data: String) {
            helper.hideBannerAdTask(data)
        }

        @JvmStatic
        fun sendToWebView(str: String, view: IBaseWebView) {
            // Only the javascript: prefix is added, so str must already be a complete script.
            view.loadUrl(String.format(JAVASCRIPT_STR, str))
        }

        /**
         * 加载JS
         */
        @JvmStatic
        fun loadJS(view: IBaseWebView?, str: String) {
            view?.run {
                // Off the main thread the script is posted, and this call returns before it runs.
                // On the main thread it loads at once. A null view drops the script without any
                // error.
                if (Thread.currentThread() != Looper.getMainLooper().thread){
                    AppUtils.runInUiThread { sendToWebView(str, this) }
                }else{
                    loadUrl(String.format(JAVASCRIPT_STR, str))
                }
            }
        }

        @JvmStatic
        fun loadJS(view: IBaseWebView?, jsCommand: String?, vararg data: Any?) {
            // jsCommand must be non-null, or the !! throws. The data fills the template through
            // String.format: for example, window.dk.playAdAppCallBack('%s') with <json> gives
            // window.dk.playAdAppCallBack('<json>').
            val jsData: String = String.format(jsCommand!!, *data)
            Logger.log("loadJS  jsCommand:%s",jsData)
            loadJS(view, jsData)
        }

        @JvmStatic
        fun loadPlayJS(view: IBaseWebView?, responseData: Any?) {
            // The JSON sits inside single quotes, so the page receives it as one string literal
            // argument.
            val callbackMethod = "window.dk.playAdAppCallBack('%s')"
            val jsData = JSONUtils.objToJson(responseData)
            loadJS(view, callbackMethod, jsData)
        }

        @JvmStatic
        fun loadBannerJS(view: IBaseWebView?, responseData: Any?) {
            val callbackMethod = "window.dk.showBannerAdAppCallBack('%s')"
            val jsData = JSONUtils.objToJson(responseData)
            loadJS(view, callbackMethod, jsData)
        }

        @JvmStatic
        fun loadCheckJS(view: IBaseWebView?, responseData: Any?) {
            // Builds the same callback that checkAdvert formats inline.
            val callbackMethod = "window.dk.checkAdAppCallBack('%s')"
            val jsData = JSONUtils.objToJson(responseData)
            loadJS(view, callbackMethod, jsData)
        }
    }


    /**
     * Releases the ads first, then drops the activity. Reading advertHelper here creates it if no
     * earlier call has.
     */
    override fun onDestroy() {
        advertHelper.onDestroy()
        activityRef.clear()
    }
}
