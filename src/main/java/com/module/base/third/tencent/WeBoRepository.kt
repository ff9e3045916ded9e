/*
 * Builds Weibo share messages from caller-supplied text, an image or a link, and shows a toast for
 * installation and input problems. When the image comes from a network address, Glide fetches the
 * bitmap asynchronously and the message is built inside its callback. A Base64 image is converted
 * right away. Every path ends in WeBoUtils.shareMessage, which makes sure the SDK is initialized
 * before it shares. Construction itself starts SDK initialization through the init block.
 */
package com.module.base.third.tencent

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.annotation.IntDef
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lib.core.utils.ToastUtil
import com.lib.core.utils.ViewShotUtils
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.WbAuthListener
import java.util.UUID

/**
 * The activity is used as the Glide context source and as the host passed to every share and auth
 * call.
 */
class WeBoRepository constructor(val activity: Activity) {

    companion object {
        /**
         * These nested annotations and constants mirror the top-level ShareType and ImageType
         * values, so SHARE_TYPE_WEB is 3 in both places.
         */
        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(SHARE_CLIENT, SHARE_ALL_IN_ONE)
        annotation class SceneType {}

        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(SHARE_TYPE_TEXT, SHARE_TYPE_IMAGE, SHARE_TYPE_WEB)
        annotation class ShareType {}

        /**
         * 分享图片的类型
         */
        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(PIC_URL, PIC_BASE_64)
        annotation class ImageType {}

        const val SHARE_TYPE_TEXT = 0x1
        const val SHARE_TYPE_IMAGE = 0x2
        const val SHARE_TYPE_WEB = 0x3
        const val SHARE_CLIENT = 0
        const val SHARE_ALL_IN_ONE = 1
        /**
         * 分享图片为网络地址
         */
        const val PIC_URL = 0
        /**
         * 分享图片为BASE64
         */
        const val PIC_BASE_64 = 1
        /**
         * 分享缩略图的大小为 100*100
         */
        const val THUMB_SIZE = 100
    }

    /**
     * Initialization is idempotent because WeBoUtils guards it with an atomic flag, so creating
     * several repositories registers the app only once.
     */
    init {
        WeBoUtils.initSDK(activity.application)
    }


    /**
     * 分享图片
     */
    private fun getImageObj(bitmap: Bitmap): ImageObject {
        val imageObject = ImageObject()
        imageObject.setImageData(bitmap)
        return imageObject
    }


    /**
     * 分享文本
     */
    private fun getTextObj(content: String): TextObject {
        val textObject = TextObject()
        textObject.text = content
        return textObject
    }


    /**
     * 分享网页
     */
    private fun getWebpageObj(title: String?="", description: String?="", shareUrl: String, bitmap: Bitmap): WebpageObject {
        val webpageObject = WebpageObject()
        // A random UUID with its hyphens removed gives a 32-character hex identifier for each new
        // webpage object.
        webpageObject.identify = UUID.randomUUID().toString().replace("-", "")
        webpageObject.title = title ?: ""
        webpageObject.description= description ?: ""
        // The bitmap is scaled to exactly 100 by 100 whatever its aspect ratio, so a 400 by 200
        // image is squashed horizontally before it becomes the thumbnail bytes.
        webpageObject.thumbData = TencentUtil.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true),true)
        webpageObject.actionUrl = shareUrl
        webpageObject.defaultText = "分享\u2f79\u2eda"
        return webpageObject
    }

    fun shareToWeiBo(
        shareChannel: Int,
        shType: Int,
        title: String?,
        content: String?,
        imageData: String?,
        @ImageType imageType: Int,
        shareUrl: String?//分享地址
    ) {
        if (!WeBoUtils.isWbAppInstalled()) {
            ToastUtil.showToast("您还未安装微博")
        }

        // This flag is true only when shareChannel equals SHARE_CLIENT (0). It is passed to
        // WeBoUtils.shareMessage as its isShareToStory argument.
        val shareChannelFlag = (shareChannel == SHARE_CLIENT) //是否仅通过客户端分享

        // An shType outside 1 to 3 matches no branch, and the call then does nothing.
        when (shType) {
            SHARE_TYPE_TEXT -> {//文本分享
                // When content is null, no message is built and no toast is shown.
                if (content != null) {
                    val weiboMessage = WeiboMultiMessage()//初始化微博消息
                    weiboMessage.textObject = getTextObj(content)
                    WeBoUtils.shareMessage(activity, weiboMessage, shareChannelFlag)
                }
            }
            SHARE_TYPE_IMAGE -> {//图片分享
                // TextUtils.isEmpty treats both null and "" as empty, so either one stops image
                // sharing with an error toast.
                if (TextUtils.isEmpty(imageData)) {
                    ToastUtil.showToast("分享出错")
                    return
                }
                // An imageType other than PIC_URL or PIC_BASE_64 falls through silently.
                when (imageType) {
                    PIC_URL -> {
                        // Disk caching is disabled, so each share fetches the image again unless
                        // it is already in Glide's memory cache.
                        val builder = Glide.with(activity.applicationContext)
                            .asBitmap()
                            .load(imageData)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))//不做磁盘缓存

                        // Sharing happens only when onResourceReady fires. No failure callback is
                        // overridden, so a failed download shares nothing and shows no message.
                        builder.into(object : SimpleTarget<Bitmap>() {
                            @SuppressLint("CheckResult")
                            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {//回调接口
                                val weiboMessage = WeiboMultiMessage()//初始化微博消息
                                weiboMessage.imageObject = this@WeBoRepository.getImageObj(bitmap)
                                WeBoUtils.shareMessage(this@WeBoRepository.activity, weiboMessage, shareChannelFlag)
                            }

                        })
                    }
                    PIC_BASE_64 -> {
                        val weiboMessage = WeiboMultiMessage()//初始化微博消息
                        val bitmap = ViewShotUtils.convertStr2Bitmap(imageData)
                        weiboMessage.imageObject = getImageObj(bitmap)
                        WeBoUtils.shareMessage(this@WeBoRepository.activity, weiboMessage, shareChannelFlag)
                    }
                }
            }

            SHARE_TYPE_WEB -> {//链接分享
                // Only the link is required here. The imageData check in the PIC_URL branch below
                // is left to Glide's load.
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtil.showToast("分享出错")
                    return
                }
                when (imageType) {
                    PIC_URL -> {
                        val builder = Glide.with(activity.applicationContext)
                            .asBitmap()
                            .load(imageData)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))//不做磁盘缓存
                        builder.into(object : SimpleTarget<Bitmap>() {
                            @SuppressLint("CheckResult")
                            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                val weiboMessage = WeiboMultiMessage()//初始化微博消息
                                //初始化从网页分享对象
                                weiboMessage.mediaObject = getWebpageObj(title, content, shareUrl ?: "", bitmap)
                                WeBoUtils.shareMessage(this@WeBoRepository.activity, weiboMessage, shareChannelFlag)
                            }
                        })
                    }
                    PIC_BASE_64 -> {
                        val weiboMessage = WeiboMultiMessage()//初始化微博消息
                        // A link share with a Base64 thumbnail also needs imageData, because the
                        // thumbnail is built from it.
                        if (TextUtils.isEmpty(imageData)) {
                            ToastUtil.showToast("分享出错")
                            return
                        }
                        val bitmap = ViewShotUtils.convertStr2Bitmap(imageData)
                        weiboMessage.mediaObject = getWebpageObj(title, content, shareUrl ?: "", bitmap)
                        WeBoUtils.shareMessage(this@WeBoRepository.activity, weiboMessage, shareChannelFlag)
                    }

                }
            }
        }


    }

    /**
     * The call is passed to WeBoUtils.startAuth, which initializes the SDK first if needed.
     */
    fun startAuth(wbAuthListener: WbAuthListener) {
        WeBoUtils.startAuth(activity, wbAuthListener)
    }


}
