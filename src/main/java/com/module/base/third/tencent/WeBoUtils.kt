/*
 * Holds the single Weibo SDK handle for the process and wraps sharing, authorization and
 * share-result handling around it. initSDK creates and registers the handle once behind an atomic
 * flag, and a failed registration clears the flag so that a later call retries. Each share or auth
 * entry point calls initSDK first, then acts through the nullable handle, so a null handle makes
 * the call a no-op.
 */
package com.module.base.third.tencent

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lib.core.utils.ToastUtil
import com.lib.core.utils.Utils
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import java.util.concurrent.atomic.AtomicBoolean

object WeBoUtils {

    const val REDIRECT_URL = "https://api.weibo.com/oauth2/default.html"
    /**
     * The comma-separated permission scopes are passed to AuthInfo when the app is registered.
     */
    const val SCOPE =
        "email," + "direct_messages_read," + "direct_messages_write," + "friendships_groups_read," + "friendships_groups_write," + "statuses_to_me_read," + "follow_app_official_microblog," + "invitation_write"

    /**
     * This handle stays null until initSDK runs and WBAPIFactory returns an instance.
     */
    @JvmField
    var api: IWBAPI? = null

    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun doResultIntent(intent: Intent?) {
        // When the SDK was never created, the result intent is ignored and no toast appears.
        if (api != null) {
            api?.doResultIntent(intent, object : WbShareCallback {
                override fun onComplete() {
                    ToastUtil.showToast("分享成功")
                }

                override fun onError(error: UiError) {
                    ToastUtil.showToast("分享失败")
                }

                override fun onCancel() {
                    ToastUtil.showToast("分享取消")
                }
            })

        }
    }

    /**
     * 初始化微博的sdk
     */
    @JvmStatic
    fun initSDK(application: Context) {

        // compareAndSet lets only the first caller build and register the API. Concurrent or later
        // calls skip the block while the flag is true.
        if (initialized.compareAndSet(false, true)) {
            val authInfo = AuthInfo(
                application,
                "YOUR_WEIBO_APP_KEY",
                REDIRECT_URL,
                SCOPE
            )

            api = WBAPIFactory.createWBAPI(application)?.apply {
                registerApp(application, authInfo, object : SdkListener {
                    override fun onInitSuccess() {
                        // The flag is already true at this point, so this line only confirms it.
                        initialized.set(true)
                    }

                    override fun onInitFailure(e: Exception) {
                        // Clearing the flag lets the next initSDK call, for example from
                        // shareMessage, attempt registration again.
                        initialized.set(false)
                    }
                })
            }
        }
    }

    @JvmStatic
    fun isWbAppInstalled(): Boolean {
        // The Weibo client is treated as installed when at least one service answers this SDK
        // identity action.
        val intent = Intent("com.sina.weibo.action.sdkidentity")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val resolveInfoList = Utils.getApplication()
            .getPackageManager()
            .queryIntentServices(intent, 0)
        return resolveInfoList.isNotEmpty()
    }

    @JvmStatic
    fun shareMessage(activity: Activity, weiboMultiMessage: WeiboMultiMessage, isShareToStory: Boolean) {
        // When creation failed, api is null and the share is silently skipped.
        initSDK(activity.application)
        api?.shareMessage(activity, weiboMultiMessage, isShareToStory)
    }

    /**
     * 分发授权
     */
    @JvmStatic
    fun startAuth(activity: Activity, wbAuthListener: WbAuthListener) {
        initSDK(activity.application)


        api?.authorize(activity, wbAuthListener)
    }

    /**
     * 通过客户端分发授权
     *
     * @param wbAuthListener 申请用户Oauth2.0授权回调接口
     */
    @JvmStatic
    fun startClientAuth(activity: Activity, wbAuthListener: WbAuthListener) {
        initSDK(activity.application)
        api?.authorizeClient(activity, wbAuthListener)
    }

    /**
     * 使用WebView进行授权
     */
    @JvmStatic
    fun startWebAuth(activity: Activity, wbAuthListener: WbAuthListener) {
        initSDK(activity.application)
        api?.authorizeWeb(activity, wbAuthListener)
    }
}
