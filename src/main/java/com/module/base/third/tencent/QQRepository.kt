/*
 * Shares content to QQ and QZone through the Tencent Open SDK, and checks whether QQ is installed.
 * Construction creates one Tencent instance and stores the provider class name on it. The public
 * shareToQQ picks a Bundle builder by target and type, then passes a non-null Bundle to a private
 * sender of the same family. Each sender validates the Bundle and either hands it to an SDK share
 * class or, for the QZone share path, builds an mqqapi URI and starts an Intent. Every failure is
 * reported through IUiListener.onError with a numeric code, and the tencent field is the only
 * state the senders share.
 */
package com.module.base.third.tencent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64

import com.lib.core.provider.BaseFileProvider
import com.lib.core.utils.ViewShotUtils
import com.tencent.connect.share.QQShare
import com.tencent.connect.share.QzonePublish
import com.tencent.connect.share.QzoneShare
import com.tencent.open.TDialog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import java.net.URLEncoder
import java.util.ArrayList

import n5.e_2
import o5.d_2
import org.json.JSONObject
import r5.i_2
import r5.l_2

/**
 * Wraps one Tencent instance per repository; only isQQInstalled, release, getContext and shareToQQ
 * are public, and every share path starts at the public shareToQQ.
 */
class QQRepository(private val context: Context) {

    /**
     * Set once in init and read by every sender, so each share uses the same SDK instance built
     * for this context.
     */
    private val tencent: Tencent

    init {
        // The companion's provider class name arrives as it, is written into the log line and is
        // then stored on the new instance.
        fileProvider.let {
            // Locking on the Tencent class makes concurrent constructions go through createInstance
            // and the authorities assignment one at a time.
            tencent = synchronized(Tencent::class.java) {
                Tencent.createInstance("YOUR_QQ_APP_ID", context).apply {
                    q5.a_2.f("openSDK_LOG.Tencent", "createInstance()  -- start, appId = YOUR_QQ_APP_ID, authorities=$it")
                    // When createInstance gives null, the authorities are not set and only a log
                    // line records it.
                    if (this != null) {
                        // A value stored here is what the private shareToQQ tests for emptiness
                        // before sharing.
                        this.b = it
                    } else {
                        q5.a_2.f("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail")
                    }
                }
            }
        }
    }

    fun getContext() = context


    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so installed becomes
     * true only if the lookup returns; any other exception also leaves it false.
     */
    fun isQQInstalled(): Boolean {
        var installed = false
        try {
            context.packageManager.getPackageInfo("com.tencent.mobileqq", 0)
            q5.a_2.f("openSDK_LOG.SystemUtils", "isQQInstalled true")
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            q5.a_2.d("openSDK_LOG.SystemUtils", "PackageManager.NameNotFoundException", e)
        } catch (e: Exception) {
            q5.a_2.d("openSDK_LOG.SystemUtils", "Exception", e)
        }
        q5.a_2.f("openSDK_LOG.Tencent", "isQQInstalled() installed=$installed")
        return installed
    }

    /**
     * The body is empty, so calling this changes nothing and the repository can still share
     * afterwards.
     */
    fun release(){
        // 当前 SDK 实例没有需要释放的资源
    }

    /**
     * SHARE_TO_QQ and SHARE_TO_QQ_ZONE are the accepted values of the target argument of
     * shareToQQ; any other target is reported as -1.
     */
    companion object {
        /** 分享内容到QQ  */
        const val SHARE_TO_QQ = 0
        /** 分享内容到QZone  */
        const val SHARE_TO_QQ_ZONE = 1



        // 提供内部简单检索provider的中转
        private val fileProvider =
            BaseFileProvider::class.java.canonicalName
    }

    /**
     * Routes by target and then type. Target 0 accepts type 2 (image only) or type 3 (image with
     * text), and target 1 accepts types 1 and 2 (publish) or type 3 (share); any other pair
     * reports -1 "参数错误". For example, target 1 with type 3, summary "hi", a network imageUrl, flag
     * 0 and a targetUrl builds the QZone share Bundle and sends it. The default type 1 therefore
     * fails for target 0.
     */
    fun shareToQQ(
        activity: Activity,
        target:Int = 0,//分享到哪里
        type: Int = 1,//分享类型
        title: String? = null,//文字
        summary: String? = null,//文字
        imageUrl: String? = null,//图片
        flag: Int = 0,//imageUrl 类型 0 网络 1本地
        targetUrl: String? = null,//分享打开链接
        listener: IUiListener?) {
        when (target) {
            SHARE_TO_QQ -> {
                when (type) {
                    2 -> {//纯图片
                        // A null result means the image path was empty, either as passed in or
                        // after the flag 1 conversion.
                        val bundle = shareImage(flag, imageUrl)
                        if (bundle != null) {
                            shareToQQ(activity, bundle, listener)
                        } else {
                            listener?.onError(UiError(-1, "分享失败", "参数错误"))
                        }
                    }
                    3 -> {//图文
                        // Null here covers an empty imageUrl, an empty converted path, or title
                        // and summary both empty.
                        val bundle = shareDefault(title, summary, imageUrl, flag, targetUrl)
                        if (bundle != null) {
                            shareToQQ(activity, bundle, listener)
                        } else {
                            listener?.onError(UiError(-1, "分享失败", "参数错误"))
                        }
                    }
                    else -> {
                        listener?.onError(UiError(-1, "分享失败", "参数错误"))
                    }
                }
            }
            SHARE_TO_QQ_ZONE -> {
                // For QZone, types other than 1, 2 and 3 report -1 through the
                // listener.
                when (type) {
                    // Both types take the same path, so title and targetUrl are ignored and only
                    // summary and the image reach the publish Bundle.
                    1, 2 -> {//发布图片说说
                        val bundle = publishToQzone(flag, summary, imageUrl)
                        if (bundle != null) {
                            publishToQzone(activity, bundle, listener)
                        } else {
                            listener?.onError(UiError(-1, "分享失败", "参数错误"))
                        }
                    }
                    3 -> {//图文
                        // This builder checks the original imageUrl and the title/summary rule
                        // before any conversion.
                        val bundle = shareToQzone(title, summary, imageUrl, flag, targetUrl)
                        if (bundle != null) {
                            shareToQzone(activity, bundle, listener)
                        } else {
                            listener?.onError(UiError(-1, "分享失败", "参数错误"))
                        }
                    }
                    else -> {
                        listener?.onError(UiError(-1, "分享失败", "参数错误"))
                    }
                }
            }
            else -> {
                // Any target other than 0 or 1 ends here without building a Bundle.
                listener?.onError(UiError(-1, "分享失败", "参数错误"))
            }
        }
    }
    /**
     * Sends a ready Bundle through the SDK's QQShare; a null Bundle is reported as -1 and nothing
     * is shared.
     */
    private fun shareToQQ(activity: Activity, bundle: Bundle?, listener: IUiListener?) {
        if(bundle==null){
            listener?.onError(UiError(-1, "分享失败", "参数错误"))
            return
        }
        q5.a_2.f("openSDK_LOG.Tencent", "shareToQQ()")
        // An empty authorities value is reported as -19 through listener.onWarning.
        if(TextUtils.isEmpty(tencent.b)){
            listener!!.onWarning(-19)
        }
        // The warning above does not return, so the share still runs when the stored value is
        // empty.
        QQShare(tencent.a.a).run { shareToQQ(activity, bundle, listener) }
    }

    /**
     * @param flag imageUrl 类型 0 网络 1本地
     * @param imageUrl 图片地址
     */
    private fun shareImage(flag: Int, imageUrl: String?) = run {
        // With flag 1 the input string is turned into a bitmap and saved, and the returned path
        // replaces it; the saved name is the current millisecond count without an extension,
        // unlike the ".png" names used for QZone.
        var url = imageUrl
        if (flag == 1) {
            url = ViewShotUtils.saveImageToGallerys(ViewShotUtils.convertStr2Bitmap(url), System.currentTimeMillis().toString())
        }
        // A null or empty path, before or after conversion, gives null, which the caller reports
        // as -1.
        if (url.isNullOrEmpty()) {
            null
        } else {
            // req_type 5 marks an image-only Bundle, and only the local path key is filled, with
            // no title or targetUrl.
            Bundle().apply {
                putInt("req_type", 5)
                putString("imageLocalUrl", url)
                putString("appName","咔咔玩")
                putInt("cflag", 2)
            }
        }
    }

    /**
     * Builds the image-with-text Bundle for QQ, or null when the inputs do not pass the checks
     * below.
     */
    private fun shareDefault(
        title: String?,//文字
        summary: String?,//文字
        imageUrl: String?,//图片
        flag: Int,//imageUrl 类型 0 网络 1本地
        targetUrl: String?,//分享打开链接
    ) = run {
        // An empty imageUrl returns null before any Bundle is made or any file is written.
        if (imageUrl.isNullOrEmpty()) {
            null
        } else {
            Bundle().apply {
                var url = imageUrl
                // The conversion runs before the title/summary test, so with flag 1 the image is
                // saved even if the Bundle is then rejected.
                if (flag == 1) {
                    url = ViewShotUtils.saveImageToGallerys(ViewShotUtils.convertStr2Bitmap(url), System.currentTimeMillis().toString())
                }
                // At least one of title and summary must be non-empty: title "" with summary "hi"
                // passes, while null and "" together fail.
                if (!url.isNullOrEmpty() && (title.takeIf { !it.isNullOrEmpty() } != null
                            || summary.takeIf { !it.isNullOrEmpty() } != null)
                ) {
                    putInt("req_type", 1)
                    putString("title", title)
                    putString("summary", summary)
                    putString("targetUrl", targetUrl)
                    putString("imageUrl", url)
                    putString("appName","咔咔玩")
                    putInt("cflag", 2)
                } else {
                    // return@run leaves the whole run block with null, so the half-built Bundle
                    // from apply is dropped instead of returned.
                    return@run null
                }
            }
        }
    }

    /**
     * @param flag imageUrl 类型 0 网络 1本地
     * @param summary 分享消息
     * @param imageUrl 图片地址
     */
    private fun publishToQzone(
        flag: Int,
        summary: String?,
        imageUrl: String?,
    ) = run {
        // An empty imageUrl gives null; otherwise a Bundle with req_type 3 is always returned,
        // even if conversion fails.
        if (imageUrl.isNullOrEmpty()) {
            null
        } else {
            Bundle().apply {
                putInt("req_type", 3)
                var url = imageUrl
                if (flag == 1) {
                    // Saved files here get a ".png" suffix after the millisecond count.
                    url = ViewShotUtils.saveImageToGallerys(ViewShotUtils.convertStr2Bitmap(url), System.currentTimeMillis().toString() + ".png")
                }
                // A null converted path leaves this list empty rather than failing, so the sender
                // receives req_type 3 with no images.
                val ImgList = ArrayList<String?>().apply {
                    if (url != null)
                        add(url)
                }
                // summary may be null; it is stored as given, and the publish path has no title or
                // targetUrl checks for it to pass.
                putString("summary", summary)
                putStringArrayList("imageUrl", ImgList)
            }
        }
    }

    /**
     * @param title 标题
     * @param summary 分享消息
     * @param imageUrl 图片地址
     * @param flag imageUrl 类型 0 网络 1本地
     * @param targetUrl 分享打开链接
     */
    private fun shareToQzone(
        title: String?,//文字
        summary: String?,//文字
        imageUrl: String?,//图片
        flag: Int,//imageUrl类型 0 网络 1本地
        targetUrl: String?,//分享打开链接
    ) = run {
        // The Bundle is created first; when the checks fail, return@run null drops it and the
        // caller reports -1.
        Bundle().apply {
            // The emptiness test uses imageUrl as passed in, so a flag 1 conversion that returns
            // null still yields a Bundle with an empty image list.
            if (!imageUrl.isNullOrEmpty() && (title.takeIf { !it.isNullOrEmpty() } != null
                        || summary.takeIf { !it.isNullOrEmpty() } != null)) {
                // req_type 1 makes the sender set both flags that require a targetUrl and a title
                // later on.
                putInt("req_type", 1)
                putString("title", title)
                putString("summary", summary)
                putString("targetUrl", targetUrl)
                var url = imageUrl
                if (flag == 1) {
                    url = ViewShotUtils.saveImageToGallerys(ViewShotUtils.convertStr2Bitmap(url), System.currentTimeMillis().toString() + ".png")
                }
                val ImgList = ArrayList<String?>().apply {
                    if (url != null)
                        add(url)
                }
                putStringArrayList("imageUrl", ImgList)
            } else {
                return@run null
            }
        }
    }

    /**
     * 发布说说或视频到QZone
     */
    private fun publishToQzone(activity: Activity, bundle: Bundle?, listener: IUiListener?) {
        // Publishes to QZone through QzonePublish. It checks the Bundle, then the installed QQ,
        // and fills in appName, then dispatches on req_type. Each failure reports through listener
        // with !! and returns.
        q5.a_2.f("openSDK_LOG.Tencent", "publishToQzone()")
        val publisher = QzonePublish(tencent.a.a)
        q5.a_2.f("openSDK_LOG.QzonePublish", "publishToQzone() -- start")
        // A null Bundle is reported as -6 and also sent to d_2 with status 1 before returning.
        if (bundle == null) {
            listener!!.onError(UiError(-6, "传入参数不可以为空", null))
            q5.a_2.c("openSDK_LOG.QzonePublish", "-->publishToQzone, params is null")
            d_2.a().b(1, "SHARE_CHECK_SDK", "1000", publisher.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                "传入参数不可以为空")
            return
        }
        // 需要手Q 5.9.5 及以上，或者安装了 com.tencent.qqlite
        val qqVersionCompare = i_2.a(i_2.d(activity, "com.tencent.mobileqq"), "5.9.5")
        // It fails only when the version comparison is negative and no com.tencent.qqlite package
        // is found; either one being satisfied lets the publish continue.
        if (qqVersionCompare < 0 && i_2.d(activity, "com.tencent.qqlite") == null) {
            listener!!.onError(UiError(-15, "手Q版本过低，请下载安装最新版手Q", null))
            q5.a_2.c("openSDK_LOG.QzonePublish", "-->publishToQzone, this is not support below qq 5.9.5")
            d_2.a().b(1, "SHARE_CHECK_SDK", "1000", publisher.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                "publicToQzone, this is not support below qq 5.9.5")
            // Besides the -15 error, a TDialog built from publisher.a("") is shown on the given
            // activity.
            TDialog(activity, "", publisher.a(""), null, publisher.a).show()
            return
        }
        // l_2.c(activity) is preferred; a null result falls back to the Bundle's own "appName",
        // which this class's publish builder never sets. A 25-character name becomes its first 20
        // characters plus "...", 23 in total.
        var appName = l_2.c(activity)
        if (appName == null) {
            appName = bundle.getString("appName")
        } else if (appName.length > 20) {
            appName = appName.substring(0, 20) + "..."
        }
        // An empty appName leaves any existing "appName" entry untouched.
        if (!TextUtils.isEmpty(appName)) {
            bundle.putString("appName", appName)
        }
        // Only req_type 3 (images) and 4 (video) are handled; this class's builder always sets 3.
        val reqType = bundle.getInt("req_type")
        if (reqType == 3) {
            val imageUrls = bundle.getStringArrayList("imageUrl")
            if (imageUrls != null && imageUrls.size > 0) {
                // 去掉无效的图片路径
                var index = 0
                while (index < imageUrls.size) {
                    if (!l_2.B(imageUrls[index])) {
                        imageUrls.removeAt(index)
                        index--
                    }
                    index++
                }
                bundle.putStringArrayList("imageUrl", imageUrls)
            }
            // The call happens even when the image list is missing or was emptied by the filter.
            publisher.e(activity, bundle, listener)
            q5.a_2.f("openSDK_LOG.QzonePublish", "publishToQzone() --end")
        } else if (reqType == 4) {
            // A videoPath that fails l_2.B is reported as -5 and no player is created.
            val videoPath = bundle.getString("videoPath")
            if (!l_2.B(videoPath)) {
                q5.a_2.c("openSDK_LOG.QzonePublish", "publishToQzone() video url invalid")
                listener!!.onError(UiError(-5, "请选择有效的视频文件", null))
            } else {
                // prepareAsync returns at once, so the outcome reaches n5.d_2 or e_2 later and
                // this method returns before the publish happens.
                val player = MediaPlayer()
                player.setOnPreparedListener(n5.d_2(publisher, videoPath, bundle, activity, listener))
                player.setOnErrorListener(e_2(publisher, listener))
                try {
                    player.setDataSource(videoPath)
                    player.prepareAsync()
                } catch (e: Exception) {
                    q5.a_2.c("openSDK_LOG.QzonePublish",
                        "publishToQzone() exception(s) occurred when preparing mediaplayer")
                    listener!!.onError(UiError(-5, "请选择有效的视频文件", null))
                }
            }
        } else {
            // Any other req_type, including 0 when the key is missing, is rejected as an
            // unsupported share type.
            listener!!.onError(UiError(-5, "请选择支持的分享类型", null))
            q5.a_2.c("openSDK_LOG.QzonePublish", "publishToQzone() error--end请选择支持的分享类型")
            d_2.a().b(1, "SHARE_CHECK_SDK", "1000", publisher.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                "publishToQzone() 请选择支持的分享类型")
        }
    }

    /**
     * 发送到QZone上
     */
    private fun shareToQzone(activity: Activity, params: Bundle?, listener: IUiListener?) {
        // Shares to QZone. It reads the Bundle, sets the two checks flags c and d on QzoneShare
        // from req_type, and validates targetUrl, title and images. Then it either builds an
        // mqqapi URI and starts it, falls back to QQShare, or shows a TDialog, depending on l_2.y
        // and the installed QQ version.
        if (params == null) {
            listener?.onError(UiError(-1, "分享失败", "参数错误"))
            return
        }
        q5.a_2.f("openSDK_LOG.Tencent", "shareToQzone()")
        val qzoneShare = QzoneShare(tencent.a.a)
        q5.a_2.f("openSDK_LOG.QzoneShare", "shareToQzone() -- start")
        var title = params.getString("title")
        val summary = params.getString("summary")
        val targetUrl = params.getString("targetUrl")
        // No builder in this class sets the mini program keys, so they are null unless the Bundle
        // comes with them.
        val miniProgramAppId = params.getString("mini_program_appid")
        val miniProgramPath = params.getString("mini_program_path")
        val imageUrls = params.getStringArrayList("imageUrl")
        // Same appName rule as for publishing: l_2.c first, then the Bundle's value, and names
        // over 20 characters are cut to 20 plus "...".
        var appName = l_2.c(activity)
        if (appName == null) {
            appName = params.getString("appName")
        } else if (appName.length > 20) {
            appName = appName.substring(0, 20) + "..."
        }
        val shareType = params.getInt("req_type")
        q5.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: $shareType")
        // Only req_type 5 gets "2"; every other type, including 7, gets "1".
        qzoneShare.b = if (shareType == 5) "2" else "1"
        // Image-with-text sets both flags, so both the targetUrl checks and the title check below
        // apply.
        if (shareType == 1) {
            q5.a_2.c("openSDK_LOG.QzoneShare", "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true")
            qzoneShare.c = true
            qzoneShare.d = true
        } else if (shareType == 5) {
            listener!!.onError(UiError(-5, "请选择支持的分享类型", null))
            q5.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型")
            d_2.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                "shareToQzone() 请选择支持的分享类型")
            return
        } else if (shareType == 7) {//小程序
            if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)) {
                listener!!.onError(UiError(-5, "传入参数有误!", "appid or path empty."))
            }
            qzoneShare.d = false
            qzoneShare.c = false
        } else {
            // When title and summary both pass l_2.u, images alone make targetUrl optional;
            // without images a title is made from appName, e.g. "Demo" gives "来自Demo的分享", and
            // targetUrl becomes required.
            if (l_2.u(title) && l_2.u(summary)) {
                if (imageUrls != null && imageUrls.size != 0) {
                    qzoneShare.c = false
                } else {
                    title = "来自" + appName + "的分享"
                    qzoneShare.c = true
                }
            } else {
                qzoneShare.c = true
            }
            q5.a_2.c("openSDK_LOG.QzoneShare", "-->shareToQzone, default needTitle = true, shareType = $shareType")
            qzoneShare.d = true
        }
        // The check fails when l_2.i() is false and l_2.y(activity, "4.5.0") is true; the -6
        // message refers to a missing SD card.
        if (!l_2.i() && l_2.y(activity, "4.5.0")) {
            listener!!.onError(UiError(-6, "分享图片失败，检测不到SD卡!", null))
            q5.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end")
            d_2.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                "分享图片失败，检测不到SD卡!")
            return
        }
        // Flag c gates both checks: targetUrl must be non-empty first and then pass l_2.z, and
        // each failure reports -5.
        if (qzoneShare.c) {
            if (TextUtils.isEmpty(targetUrl)) {
                listener!!.onError(UiError(-5, "targetUrl为必填项，请补充后分享", null))
                q5.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end")
                d_2.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                    "targetUrl为必填项，请补充后分享")
                return
            }
            if (!l_2.z(targetUrl)) {
                listener!!.onError(UiError(-5, "targetUrl有误", null))
                q5.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end")
                d_2.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                    "targetUrl有误")
                return
            }
        }
        // Flag d makes a title required; types 1 and the default branch set it, while type 7
        // clears it.
        if (qzoneShare.d && l_2.u(title)) {
            listener!!.onError(UiError(-6, "title不能为空!", null))
            q5.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end")
            d_2.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                "shareToQzone() title is null")
            return
        }
        // Titles over 200 characters and summaries over 600 are replaced in params by l_2.d with
        // that limit, so the URI built below reads the shortened values.
        if (!l_2.u(title) && title!!.length > 200) {
            params.putString("title", l_2.d(title, 200, null, null))
        }
        if (!l_2.u(summary) && summary!!.length > 600) {
            params.putString("summary", l_2.d(summary, 600, null, null))
        }
        // The adjusted appName is written back only when non-empty, so a Bundle's own value
        // survives an empty result.
        if (!TextUtils.isEmpty(appName)) {
            params.putString("appName", appName)
        }
        if (imageUrls != null && imageUrls.size != 0) {
            // 去掉既不是网址也不是有效路径的图片
            var index = 0
            while (index < imageUrls.size) {
                val url = imageUrls[index]
                if (!l_2.z(url) && !l_2.B(url)) {
                    imageUrls.removeAt(index)
                    index--
                }
                index++
            }
            // A non-empty list that the filter empties is reported as -6; a list that was empty to
            // begin with skips this check.
            if (imageUrls.size == 0) {
                listener!!.onError(UiError(-6, "非法的图片地址!", null))
                q5.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end")
                d_2.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                    "shareToQzone() 非法的图片地址!")
                return
            }
            params.putStringArrayList("imageUrl", imageUrls)
        }
        // The URI path runs when l_2.y(activity, "4.6.0") is false; otherwise the version-based
        // fallback below is used.
        if (!l_2.y(activity, "4.6.0")) {
            q5.a_2.f("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0")
            q5.a_2.f("openSDK_LOG.QzoneShare", "doshareToQzone() --start")
            // Every later value is appended to this base query as a "&key=value" pair.
            val buffer = StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news")
            val shareImageUrls = params.getStringArrayList("imageUrl")
            val shareTitle = params.getString("title")
            val shareSummary = params.getString("summary")
            val shareTargetUrl = params.getString("targetUrl")
            val audioUrl = params.getString("audio_url")
            // A missing req_type reads as 1 and a missing cflag as 0, and both are always
            // appended.
            val reqType = params.getInt("req_type", 1)
            val shareAppName = params.getString("appName")
            val shareMiniProgramAppId = params.getString("mini_program_appid")
            val shareMiniProgramPath = params.getString("mini_program_path")
            val shareMiniProgramType = params.getString("mini_program_type")
            val cflag = params.getInt("cflag", 0)
            val qqExtStr = params.getString("share_qq_ext_str")
            // extMap entries become one JSON object string; a missing map, an empty map or any
            // exception during conversion gives "", and nothing is appended.
            val qzoneExtStr = try {
                val extMap = params.getBundle("extMap")
                if (extMap != null) {
                    val keys = extMap.keySet()
                    val json = JSONObject()
                    for (key in keys) {
                        json.put(key, extMap.get(key))
                    }
                    if (keys.size > 0) json.toString() else ""
                } else {
                    ""
                }
            } catch (e: Exception) {
                q5.a_2.d("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", e)
                ""
            }
            val token = qzoneShare.a
            val shareId = token.a
            val openId = token.f()
            q5.a_2.g("openSDK_LOG.QzoneShare", "openId:$openId")
            if (shareImageUrls != null && shareImageUrls.size > 0) {
                val firstImage = shareImageUrls[0]
                // Only the first image is sent. It is URL-encoded, passed through l_2.C and then
                // Base64-encoded with flag 2, NO_WRAP, so the value has no line breaks.
                buffer.append("&image_url=" + Base64.encodeToString(l_2.C(URLEncoder.encode(firstImage)), 2))
                // For an image that fails l_2.z, l_2.e also produces a second value, which is
                // appended as image_uri only when it is non-empty.
                if (!l_2.z(firstImage)) {
                    val localImage = l_2.e(shareId, activity, firstImage, listener)
                    if (!TextUtils.isEmpty(localImage)) {
                        buffer.append("&image_uri=" + Base64.encodeToString(l_2.C(URLEncoder.encode(localImage)), 2))
                    }
                }
            }
            // Each text value goes through l_2.C and then Base64 NO_WRAP, and is appended only
            // when non-empty; share_id is the one value appended as plain text.
            if (!TextUtils.isEmpty(shareTitle)) {
                buffer.append("&title=" + Base64.encodeToString(l_2.C(shareTitle), 2))
            }
            if (!TextUtils.isEmpty(shareSummary)) {
                buffer.append("&description=" + Base64.encodeToString(l_2.C(shareSummary), 2))
            }
            if (!TextUtils.isEmpty(shareId)) {
                buffer.append("&share_id=$shareId")
            }
            if (!TextUtils.isEmpty(shareTargetUrl)) {
                buffer.append("&url=" + Base64.encodeToString(l_2.C(shareTargetUrl), 2))
            }
            if (!TextUtils.isEmpty(shareAppName)) {
                buffer.append("&app_name=" + Base64.encodeToString(l_2.C(shareAppName), 2))
            }
            if (!l_2.u(openId)) {
                buffer.append("&open_id=" + Base64.encodeToString(l_2.C(openId), 2))
            }
            if (!l_2.u(audioUrl)) {
                buffer.append("&audioUrl=" + Base64.encodeToString(l_2.C(audioUrl), 2))
            }
            // req_type is always sent: a value of 1 becomes the string "1" before encoding.
            buffer.append("&req_type=" + Base64.encodeToString(l_2.C(reqType.toString()), 2))
            if (!TextUtils.isEmpty(shareMiniProgramAppId)) {
                buffer.append("&mini_program_appid=" + Base64.encodeToString(l_2.C(shareMiniProgramAppId), 2))
            }
            if (!TextUtils.isEmpty(shareMiniProgramPath)) {
                buffer.append("&mini_program_path=" + Base64.encodeToString(l_2.C(shareMiniProgramPath), 2))
            }
            if (!TextUtils.isEmpty(shareMiniProgramType)) {
                buffer.append("&mini_program_type=" + Base64.encodeToString(l_2.C(shareMiniProgramType), 2))
            }
            if (!l_2.u(qqExtStr)) {
                buffer.append("&share_qq_ext_str=" + Base64.encodeToString(l_2.C(qqExtStr), 2))
            }
            if (!TextUtils.isEmpty(qzoneExtStr)) {
                buffer.append("&share_qzone_ext_str=" + Base64.encodeToString(l_2.C(qzoneExtStr), 2))
            }
            // cflag is always sent, and this class's builders put 2 into it for the QQ Bundles.
            buffer.append("&cflag=" + Base64.encodeToString(l_2.C(cflag.toString()), 2))
            q5.a_2.g("openSDK_LOG.QzoneShare", "doshareToQzone, url: $buffer")
            k5.a_2.a(r5.f_2.a(), qzoneShare.a, "requireApi", "shareToNativeQQ")
            // A VIEW Intent carries the URI, and the calling package name is added as the pkg_name
            // extra.
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(buffer.toString())
            intent.putExtra("pkg_name", activity.packageName)
            if (l_2.y(activity, "4.6.0")) {
                if (qzoneShare.d(intent)) {
                    // The listener is registered under 11104 before the activity is started with
                    // the same number, and both steps run only when qzoneShare.d(intent) is true.
                    m5.c_2.a().c(11104, listener)
                    qzoneShare.c(activity, intent, 11104)
                }
                q5.a_2.f("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is < 4.6.0")
            } else {
                q5.a_2.f("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is > 4.6.0")
                // Any earlier entry returned for "shareToQzone" is only noted here; nothing else
                // is done with it.
                if (m5.c_2.a().d("shareToQzone", listener) != null) {
                    q5.a_2.f("openSDK_LOG.QzoneShare", "doShareToQzone() -- do listener onCancel()")
                }
                if (qzoneShare.d(intent)) {
                    // This branch starts with 10104 and passes false, and again runs only when
                    // qzoneShare.d(intent) is true.
                    qzoneShare.b(activity, 10104, intent, false)
                }
            }
            // The reports sent to d_2 follow the same qzoneShare.d(intent) result: status 0 when
            // it is true, and status 1 with "hasActivityForIntent fail" when it is false.
            if (qzoneShare.d(intent)) {
                val reportToken = qzoneShare.a
                d_2.a().d(reportToken.c, reportToken.a, "ANDROIDQQ.SHARETOQZ.XX", "11", "3", "0", qzoneShare.b, "0", "1", "0")
                d_2.a().b(0, "SHARE_CHECK_SDK", "1000", qzoneShare.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1, "")
            } else {
                val reportToken = qzoneShare.a
                d_2.a().d(reportToken.c, reportToken.a, "ANDROIDQQ.SHARETOQZ.XX", "11", "3", "1", qzoneShare.b, "0", "1", "0")
                d_2.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                    "hasActivityForIntent fail")
            }
            q5.a_2.f("openSDK_LOG", "doShareToQzone() --end")
        } else {
            // The QQ version is looked up twice and compared with 4.2.0 and 4.6.0; only a version
            // at or above the first and below the second uses QQShare.
            if (i_2.a(i_2.d(activity, "com.tencent.mobileqq"), "4.2.0") >= 0
                && i_2.a(i_2.d(activity, "com.tencent.mobileqq"), "4.6.0") < 0) {
                // 4.2.0 ~ 4.6.0 之间的手Q改用QQ分享
                q5.a_2.h("openSDK_LOG.QzoneShare", "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare")
                val qqShare = QQShare(qzoneShare.a)
                if (imageUrls != null && imageUrls.size > 0) {
                    val firstImage = imageUrls[0]
                    // Because type 5 already returned earlier, this rejection cannot happen in
                    // this flow.
                    if (shareType == 5 && !l_2.B(firstImage)) {
                        listener!!.onError(UiError(-6, "手Q版本过低，纯图分享不支持网路图片", null))
                        q5.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone()手Q版本过低，纯图分享不支持网路图片")
                        d_2.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a.a, 4.toString(), SystemClock.elapsedRealtime(), 0, 1,
                            "shareToQzone()手Q版本过低，纯图分享不支持网路图片")
                        return
                    }
                    // The first image is copied to imageLocalUrl, which the QQShare path reads;
                    // other images are ignored.
                    params.putString("imageLocalUrl", firstImage)
                }
                // cflag becomes 1 only when l_2.y(activity, "4.5.0") is false, overwriting the 2
                // set by the builders.
                if (!l_2.y(activity, "4.5.0")) {
                    params.putInt("cflag", 1)
                }
                // The same listener gets QQShare's results, so callers receive QQ share outcomes
                // for a QZone request.
                qqShare.shareToQQ(activity, params, listener)
            } else {
                q5.a_2.h("openSDK_LOG.QzoneShare", "shareToQzone() qqver below 4.2.0, will show download dialog")
                // Versions outside that range get only a TDialog, and the listener receives no
                // callback.
                TDialog(activity, "", qzoneShare.a(""), null, qzoneShare.a).show()
            }
        }
        // Reached after each path that did not return early, including the TDialog branch.
        q5.a_2.f("openSDK_LOG.QzoneShare", "shareToQzone() --end")
    }

}
