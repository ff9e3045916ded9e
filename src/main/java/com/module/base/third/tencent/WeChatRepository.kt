/*
 * Wraps the WeChat Open SDK for one Android context: login authorisation, payment, sharing of
 * text, images, web links and mini-program cards, launching a mini program and opening
 * customer-service chat. A single IWXAPI built and registered in init is shared by all calls
 * except pay, and most public methods rebuild it if it is null. shareUrl2WX is the entry point for
 * sharing. It resolves the target scene, picks the content kind from functionTypeFlag and gets a
 * thumbnail bitmap, either later through a Glide callback or at once from a base64 string. It then
 * hands off to one private share method, which wraps the content in a SendMessageToWX.Req and
 * reports failure with a toast.
 */
package com.module.base.third.tencent

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lib.core.utils.ToastUtil
import com.lib.core.utils.ViewShotUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lib.core.logger.Logger

/**
 * Holds the application context for toasts and Glide loads, and keeps the shared IWXAPI in api.
 */
class WeChatRepository(val application: Context) {
    private var api: IWXAPI? = null

    init {
        // The API object is made with signature checking off and registered under WECHAT_APPID
        // before any request is sent.
        api = WXAPIFactory.createWXAPI(application, WECHAT_APPID, false)
        api?.registerApp(WECHAT_APPID)
    }

    /**
     * 用来标识请求的唯一性。
     */
    private fun buildTransaction(type: String?): String {
        // The result is the type tag followed by the current time in milliseconds, e.g. "img" at
        // time 12345 gives "img12345", and a null type gives just "12345".
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 分享图片
     */
    private fun shareImage(targetScene: Int, bmp: Bitmap?) {
        // Stays false when bmp is null or when api is null, so both cases reach the failure toast
        // below.
        var isShareOK = false
        if (bmp != null) {
            val imgObj = WXImageObject(bmp)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            // The full bitmap is the image that gets shared, while this THUMB_SIZE by THUMB_SIZE
            // copy (100 by 100) is only the preview; the aspect ratio is not kept.
            val bitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
            val byteArray = TencentUtil.bmpToByteArray(bitmap, true)
            msg.thumbData = byteArray
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            req.scene = targetScene
            isShareOK = api?.sendReq(req) ?: false
        }
        if (!isShareOK) {
            Toast.makeText(application, "分享失败！", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 分享小程序
     */
    private fun shareMiniProgram(
        targetScene: Int, webpageUrl: String? = "",
        originalId: String? = "",
        pagePath: String? = "",
        miniprogramType: Int = 0,
        title: String? = "",
        description: String? = "",
        bmp: Bitmap?
    ) {
        var isShareOK = false
        // Only the bitmap and webpageUrl are checked; an empty originalId, pagePath or title is
        // sent as given.
        if (bmp != null && !TextUtils.isEmpty(webpageUrl)) {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = webpageUrl
            miniProgramObj.miniprogramType = miniprogramType
            miniProgramObj.userName = originalId // 小程序原始id
            miniProgramObj.path = pagePath // 小程序页面路径
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = title // 小程序消息title
            msg.description = description // 小程序消息desc
            // Unlike shareImage, only the scaled thumbnail goes into the message; the card content
            // comes from the mini-program object.
            val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
            msg.thumbData = TencentUtil.bmpToByteArray(thumbBmp, true)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            req.scene = targetScene
            isShareOK = api?.sendReq(req) ?: false
        }
        if (!isShareOK) {
            Toast.makeText(application, "分享失败！", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 分享文本
     */
    private fun shareText(targetScene: Int, text: String?) {
        var isShareOK = false
        // Empty or null text skips the request and leaves isShareOK false, so it ends in the
        // failure message.
        if (TextUtils.isEmpty(text)) {
        } else {
            val wxTextObject = WXTextObject()
            wxTextObject.text = text
            val msg = WXMediaMessage()
            msg.mediaObject = wxTextObject
            // The text is put both in the text object and in the message description.
            msg.description = text
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("text")
            req.message = msg
            req.scene = targetScene
            isShareOK = api?.sendReq(req) ?: false
        }
        if (!isShareOK) {
            // Failure is shown through ToastUtil here, while the other share methods call Toast
            // with the application context.
            ToastUtil.showToast("分享失败！")
        }
    }

    /**
     * 分享网址
     */
    private fun shareWebLink(
        targetScene: Int,
        title: String? = "",
        url: String? = "",
        desc: String? = "",
        bmp: Bitmap?
    ) {
        var isShareOK = false
        // A null bitmap or empty url skips sending, which leads to the failure toast; an empty
        // title or desc is not checked.
        if (bmp == null || TextUtils.isEmpty(url)) {
        } else {
            val webObj = WXWebpageObject()
            webObj.webpageUrl = url
            val msg = WXMediaMessage(webObj)
            msg.title = title
            msg.description = desc
            val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
            msg.thumbData = TencentUtil.bmpToByteArray(thumbBmp, true)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            req.scene = targetScene
            isShareOK = api?.sendReq(req) ?: false
        }
        if (!isShareOK) {
            Toast.makeText(application, "分享失败！", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends an authorisation request for the user-info scope with a fixed state string, and the
     * sendReq result is ignored.
     */
    fun authWeChat() {
        Logger.log(application.packageName)
        if (api == null) {
            api = WXAPIFactory.createWXAPI(application, WECHAT_APPID, false)
            api?.registerApp(WECHAT_APPID)
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "auth_wechat"
        api?.sendReq(req)
    }

    /**
     * 微信是否支持微信客服
     */
    fun isSupportCustomerService(): Boolean {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(application, WECHAT_APPID, false)
            api?.registerApp(WECHAT_APPID)
        }
        // Support is decided by comparing the installed client's wxAppSupportAPI against a fixed
        // minimum level; if api is still null after the rebuild, the !! throws.
        return api!!.wxAppSupportAPI >= 0x25010500
    }

    /**
     * 微信客户端是否安装微信
     */
    fun isWXAppInstalled(): Boolean {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(application, WECHAT_APPID, false)
            api?.registerApp(WECHAT_APPID)
        }
        // Gives false when api is null instead of throwing.
        return api?.isWXAppInstalled ?: false
    }

    /**
     * Gives false at once for null params, with no toast; otherwise gives the sendReq result.
     */
    fun pay(params: WxPayParams?): Boolean {
        if (params == null)
            return false

        // Payment uses a new IWXAPI on each call instead of the shared api, and that object is
        // registered under params.appId rather than WECHAT_APPID.
        val msgApi = WXAPIFactory.createWXAPI(application, WECHAT_APPID)

        // 将该app注册到微信
        msgApi.registerApp(params.appId)

        val request = PayReq()
        request.appId = params.appId
        request.partnerId = params.partnerId
        request.prepayId = params.prepayId
        request.nonceStr = params.nonceStr
        request.timeStamp = params.timestamp
        request.packageValue = params.packageValue
        request.sign = params.sign
        request.extData = params.extData
        return msgApi.sendReq(request)
    }

    /**
     * Keeps the last scene resolved by shareUrl2WX; the synchronous branches read it directly,
     * which matches the captured targetScene at that moment.
     */
    private var mTargetScene = SHARE_SCENE_SESSION
    fun shareUrl2WX(
        @ShareSceneType shareScene: Int,//分享场景 0 微信聊天，其他 微信朋友圈
        functionTypeFlag: Int,
        title: String?,
        content: String?,
        imgUrl: String?,
        shareType: Int,
        url: String?,
        originalId: String? = "",
        pagePath: String? = "",
        miniprogramType: Int = 0
    ) {
        // Any shareScene other than SHARE_SCENE_SESSION goes to the timeline. The image callbacks
        // below use the scene captured when the load starts, so a later call cannot change their
        // target.
        mTargetScene =
            if (shareScene == SHARE_SCENE_SESSION) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        val targetScene = mTargetScene
        // functionTypeFlag 1 shares text, 2 an image, 3 a web link and 4 a mini-program card; any
        // other value does nothing.
        when (functionTypeFlag) {
            1 -> {
                val isEmptyContent = TextUtils.isEmpty(content)
                if (isEmptyContent) {
                    return
                }
                // The text is checked here and again inside shareText, so an empty content returns
                // quietly with no toast.
                shareText(mTargetScene, content)
            }

            2 -> {
                val isEmpty = TextUtils.isEmpty(imgUrl)
                if (isEmpty) {
                    return
                }
                // shareType 0 treats imgUrl as a network address and 1 as a base64 string; any
                // other shareType shares nothing and shows no message.
                when (shareType) {
                    0 -> {// 通过网络图片分享
                        // The bitmap is fetched without disk caching and shared only in
                        // onResourceReady; a failed load has no handler, so no failure toast
                        // appears.
                        val request = Glide.with(application)
                            .asBitmap()
                            .load(imgUrl)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        request.into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                shareImage(targetScene, resource)
                            }
                        })
                    }

                    1 -> {//通过base64 string 分享
                        // If decoding gives null, shareImage shows the failure toast.
                        val bmpBase64 = ViewShotUtils.convertStr2Bitmap(imgUrl)
                        shareImage(mTargetScene, bmpBase64)
                    }
                }
            }

            3 -> {
                // Only url is checked in this branch; a missing imgUrl is left to Glide or the
                // decoder, and a null bitmap ends in shareWebLink's failure toast.
                val isEmpty2 = TextUtils.isEmpty(url)
                if (isEmpty2) {
                    return
                }
                when (shareType) {
                    0 -> {// 通过网络图片分享
                        val request = Glide.with(application)
                            .asBitmap()
                            .load(imgUrl)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        request.into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // url and content become the link address and description, and
                                // title is passed through unchanged.
                                shareWebLink(targetScene, title, url, content, resource)
                            }
                        })
                    }

                    1 -> {//通过base64 string 分享
                        val bmpBase642 = ViewShotUtils.convertStr2Bitmap(imgUrl)
                        shareWebLink(mTargetScene, title, url, content, bmpBase642)
                    }
                }
            }

            // For the mini-program card, url is the fallback webpageUrl required by
            // shareMiniProgram.
            4 -> {
                val isEmpty2 = TextUtils.isEmpty(url)
                if (isEmpty2) {
                    return
                }
                when (shareType) {
                    0 -> {// 通过网络图片分享
                        val request = Glide.with(application)
                            .asBitmap()
                            .load(imgUrl)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        request.into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // SHARE_SCENE_SESSION is passed as the scene, so in this branch
                                // the resolved targetScene and the shareScene argument are not
                                // used.
                                shareMiniProgram(
                                    SHARE_SCENE_SESSION,
                                    url,
                                    originalId,
                                    pagePath,
                                    miniprogramType,
                                    title,
                                    content,
                                    resource
                                )
                            }
                        })
                    }

                    1 -> {//通过base64 string 分享
                        val bmpBase642 = ViewShotUtils.convertStr2Bitmap(imgUrl)
                        shareMiniProgram(
                            SHARE_SCENE_SESSION,
                            url,
                            originalId,
                            pagePath,
                            miniprogramType,
                            title,
                            content,
                            bmpBase642
                        )
                    }
                }
            }
        }
    }

    /**
     * 微信客服
     */
    fun startCustomerServiceChat(corpId: String? = "", url: String? = "") {
        // corpId and url default to empty strings and are sent without a check; the result of
        // sendReq is dropped.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(application, WECHAT_APPID, false)
            api?.registerApp(WECHAT_APPID)
        }
        api?.let {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = corpId // 企业ID
            req.url = url
            it.sendReq(req)
        }
    }

    /**
     * 打开小程序
     * @param userName 小程序原始ID
     * @param path 拉起小程序页面的路径
     */
    fun startMiniProgram(
        userName: String? = "",
        path: String? = "",
        extData: String? = "",
        miniprogramType: Int = 0
    ) {
        // Every argument has a default, so a call with none sends an empty userName and path with
        // miniprogramType 0.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(application, WECHAT_APPID, false)
            api?.registerApp(WECHAT_APPID)
        }
        api?.let {
            val req = WXLaunchMiniProgram.Req()
            req.userName = userName // 填小程序原始id
            req.path = path // 拉起小程序页面的路径
            req.extData = extData
            req.miniprogramType = miniprogramType
            it.sendReq(req)
        }
    }

    companion object {
        /**
         * Used as the app id both when the shared API is created and when it is registered.
         */
        const val WECHAT_APPID = "YOUR_WECHAT_APP_ID"

        /**
         * Callers pass these values to shareUrl2WX; there, anything other than SHARE_SCENE_SESSION
         * resolves to the timeline.
         */
        const val SHARE_SCENE_SESSION = 0 //目标场景 0 微信聊天
        const val SHARE_SCENE_TIMELINE = 1 //目标场景 1 微信朋友圈

        /**
         * Side length in pixels of every thumbnail made by the share methods.
         */
        const val THUMB_SIZE = 100
        const val MAX_THUMB_SIZE = 500

        /**
         * Marks the shareScene parameter of shareUrl2WX; it declares no allowed values, so the
         * compiler does not check which ints are passed.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ShareSceneType {}
    }
}
