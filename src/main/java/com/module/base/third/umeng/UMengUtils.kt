/*
 * Wraps the Umeng analytics and push SDKs: event reporting, login profile reporting, push message
 * tracking and SDK start-up. The event methods send to MobclickAgent a map built by
 * getCommonEventMap from user and device fields, with the caller's parameters merged on top.
 * trackEvent turns named fields into such a map and picks the call by TrackType. Start-up has an
 * order: preInit stores the channel in DeviceConstant and pre-initializes; initUMeng then reads
 * that channel, configures analytics and runs initUpush. initUpush installs the push handlers and
 * registers for a device token, and in the main process it also registers the Huawei and Xiaomi
 * channels.
 */
package com.module.base.third.umeng

import android.app.Application
import android.app.Notification
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.lib.core.logger.Logger
import com.lib.core.constants.CommonConstants
import com.lib.core.constants.DeviceConstant
import com.lib.core.helper.RxHelper
import com.lib.core.helper.getDollyChannel
import com.lib.core.utils.Utils
import com.lib.model.helper.UserUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UMengUtils {
    const val UMENG_APP_ID = "2"
    const val PUSH_KEY_PRE = "ppy_"
    /**
     * Every report key shares the PUSH_KEY_PRE prefix, including the ppy_sid, ppy_index and other
     * keys that trackEvent builds.
     */
    const val PUSH_KEY_USER_ID = PUSH_KEY_PRE + "userid"
    const val PUSH_KEY_DEVICE = PUSH_KEY_PRE + "device"

    //渠道
    const val PUSH_KEY_CHANNEL = PUSH_KEY_PRE + "channel"

    // android id
    const val PUSH_KEY_ANDROID_ID = PUSH_KEY_PRE + "androidid"
    const val PUSH_KEY_OSV_CODE = PUSH_KEY_PRE + "osv_code"
    const val PUSH_KEY_OSV_NAME = PUSH_KEY_PRE + "osv_name"

    //OAID
    const val PUSH_KEY_OAID = PUSH_KEY_PRE + "msaoaid"

    //OAID 友盟
    const val PUSH_KEY_UM_OAID = PUSH_KEY_PRE + "umoaid"

    // 设备id
    const val PUSH_KEY_DEVICE_ID = PUSH_KEY_PRE + "device_id"

    //小米push
    const val PUSH_XM_APP_ID = "YOUR_XIAOMI_APP_ID"
    const val PUSH_XM_APP_KEY = "YOUR_XIAOMI_APP_KEY"

    //魅族push
    const val PUSH_MZ_APP_ID = "YOUR_MEIZU_APP_ID"
    const val PUSH_MZ_APP_KEY = "YOUR_MEIZU_APP_KEY"

    //oppo push
    const val PUSH_OPPO_APP_KEY = ""
    const val PUSH_OPPO_APP_SECRET = ""

    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * 获取当前应用的信息，主要和设备，用户有关
     */
    @JvmStatic
    fun getCommonEventMap(): Map<String, String> {
        // A new map is built on every call, so each event carries the user id and DeviceConstant
        // values current at the moment it is sent.
        val map = mutableMapOf<String, String>()
        map[PUSH_KEY_USER_ID] = UserUtils.getUserId().toString()

        // 10.0及以上使用oaid，以下使用deviceId
        map[PUSH_KEY_DEVICE] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DeviceConstant.msaOAID
        } else {
            DeviceConstant.deviceId
        }
        map[PUSH_KEY_CHANNEL] = DeviceConstant.channel
        map[PUSH_KEY_ANDROID_ID] = DeviceConstant.androidId
        map[PUSH_KEY_OSV_CODE] = DeviceConstant.osVersionCode.toString()
        map[PUSH_KEY_OSV_NAME] = DeviceConstant.osVersion
        map[PUSH_KEY_OAID] = DeviceConstant.msaOAID
        map[PUSH_KEY_UM_OAID] = DeviceConstant.umOAID
        map[PUSH_KEY_DEVICE_ID] = DeviceConstant.deviceId
        Logger.d("getCommonEventMap map:$map")
        return map
    }

    // 基础事件统计，一般用于登入登出
    @JvmStatic
    fun onEvent(context: Context? = Utils.getContext(), event: String? = null, subEvent: String? = null) {
        Logger.d("onEvent:event:$event subEvent:$subEvent")
        if (event.isNullOrEmpty()) return
        // Uses trackEvent's default TRACK_OBJECT. An onEvent call therefore reaches onEventObject
        // with the common map plus empty ppy_sid, ppy_index, ppy_title and ppy_name, and "-1" for
        // ppy_type and ppy_count.
        trackEvent(scenes = event)
    }

    // 带参数的事件统计（Map<String, String>）
    @JvmStatic
    fun onEventMap(context: Context? = Utils.getContext(), event: String? = null, map: Map<String, String>? = null) {
        Logger.d("onEventMap:event:$event paramMap:$map")
        if (event.isNullOrEmpty()) return
        // The common fields go in first and the caller's map second, so a caller key equal to a
        // common key replaces its value. A null or empty map adds nothing.
        val eventMap = mutableMapOf<String, String>().apply {
            putAll(getCommonEventMap())
            map?.takeIf { it.isNotEmpty() }?.also {
                putAll(it)
            }
        }
        Logger.d("onEventMap  map:$eventMap")
        // An explicit null context falls back to Utils.getContext(), the same value the default
        // argument gives.
        MobclickAgent.onEvent(context ?: Utils.getContext(), event, eventMap)
    }

    // 带多个参数的事件（Map<String, Any>）
    @JvmStatic
    fun onEventObject(context: Context? = Utils.getContext(), event: String? = null, map: Map<String, Any>? = null) {
        Logger.d("onEventObject:event:$event paramMap:$map")
        if (event.isNullOrEmpty()) return
        // Uses the same merge as onEventMap, but into Map<String, Any>, so caller values keep
        // their own types in the onEventObject call.
        val durationMap = mutableMapOf<String, Any>().apply {
            putAll(getCommonEventMap())
            map?.takeIf { it.isNotEmpty() }?.also {
                putAll(it)
            }
        }
        Logger.d("onEventMap  map:$durationMap")
        MobclickAgent.onEventObject(context ?: Utils.getContext(), event, durationMap)
    }

    // 带参数的 Value 事件统计
    @JvmStatic
    fun onEventValue(context: Context? = Utils.getContext(), event: String? = null, map: Map<String, String>? = null, count: Int = 0) {
        Logger.d("onEventValue:event:$event paramMap:$map count:$count")
        if (event.isNullOrEmpty()) return
        val eventMap = mutableMapOf<String, String>().apply {
            putAll(getCommonEventMap())
            map?.takeIf { it.isNotEmpty() }?.also {
                putAll(it)
            }
        }
        Logger.d("onEventValue:event:$event map:$eventMap count:$count")
        // The count is sent twice when it comes from trackEvent: once as a string under ppy_count
        // inside the map, and once as the numeric value argument.
        MobclickAgent.onEventValue(context ?: Utils.getContext(), event, eventMap, count)
    }

    @JvmStatic
    fun onKillProcess(context: Context) = MobclickAgent.onKillProcess(context)

    /**
     * 登录接口信息上报
     *
     * @param provider 账号来源，默认 WX
     * @param userId 用户id
     */
    @JvmStatic
    fun signIn(provider: String = "WX", userId: Long) {
        Logger.d("signIn:provider:$provider userId:$userId")
        // The userId Long is sent as a string. The profile sign-in is recorded before the sign_in
        // event is reported.
        MobclickAgent.onProfileSignIn(provider, userId.toString())
        onEvent(event = "sign_in")
    }

    /**
     * 登出接口信息上报
     */
    @JvmStatic
    fun signOff() {
        Logger.d("signOff")
        // The sign_off event is reported before onProfileSignOff, the reverse of signIn's order.
        onEvent(event = "sign_off")
        MobclickAgent.onProfileSignOff()
    }

    /**
     * scenes 事件名称
     * sid 前端页面id
     * index 列表的角标
     * title 内容的标题
     * contentType 模块内容对应的类型
     * name UM 曝光/点击事件上报的自定义参数
     * count 用于数值型value的event
     */
    @JvmStatic
    fun trackEvent(
        @TrackType trackType: Int = TrackType.TRACK_OBJECT, scenes: String, sid: String? = null, index: String? = null, title: String? = null, contentType: Int = -1,
        name: String? = null, count: Int = -1
    ) {
        // All six fields are always present. Null strings become "" and the Int defaults of -1
        // become "-1". Example: trackEvent(scenes = "home_click", index = "3") sends ppy_index
        // "3", ppy_type "-1", ppy_count "-1" and empty strings for the rest, through
        // onEventObject.
        val args = mutableMapOf<String, String>().apply {
            put(PUSH_KEY_PRE + "sid", sid ?: "")
            put(PUSH_KEY_PRE + "index", index ?: "")
            put(PUSH_KEY_PRE + "title", title ?: "")
            put(PUSH_KEY_PRE + "type", contentType.toString())
            put(PUSH_KEY_PRE + "name", name ?: "")
            put(PUSH_KEY_PRE + "count", count.toString())
        }
        // The when is a statement with no else branch, so a trackType outside 0..3 matches nothing
        // and no event is sent.
        when (trackType) {
            TrackType.TRACK_NORMAL -> {

            }
            TrackType.TRACK_MAP -> {
                onEventMap(event = scenes, map = args)
            }
            TrackType.TRACK_OBJECT -> {
                onEventObject(event = scenes, map = args)
            }
            TrackType.TRACK_VALUE -> {
                // Passes count as its own argument, so onEventValue receives the raw Int as well
                // as its string copy in args.
                onEventValue(event = scenes, map = args, count = count)
            }
        }
    }

    /**
     * 厂商通道推送消息的点击上报
     *
     * @param msg UMessage实例
     */
    @JvmStatic
    fun trackMfrPushMsgClick(msg: UMessage?) = UTrack.getInstance().trackMfrPushMsgClick(msg)

    /**
     * 消息到达上报
     *
     * @param msg UMessage实例
     */
    @JvmStatic
    fun trackMsgArrival(msg: UMessage?) = UTrack.getInstance().trackMsgArrival(msg)

    /**
     * 用户点击通知栏消息上报
     *
     * @param msg UMessage实例
     */
    @JvmStatic
    fun trackMsgClick(msg: UMessage?) = UTrack.getInstance().trackMsgClick(msg)

    /**
     * Reports that a notification was dismissed, delegating to the UTrack singleton like the other
     * track helpers.
     */
    @JvmStatic
    fun trackMsgDismissed(msg: UMessage?) = UTrack.getInstance().trackMsgDismissed(msg)

    /**
     * 将消息发送结果展示的日志信息上报
     *
     * @param msg UMessage实例
     */
    @JvmStatic
    fun trackMsgShow(msg: UMessage?) = UTrack.getInstance().trackMsgShow(msg)

    /**
     * Reads DeviceConstant.channel, which preInit assigns. If this runs without preInit, it uses
     * whatever channel DeviceConstant already held.
     */
    fun initUMeng(context: Context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", DeviceConstant.channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
        UMConfigure.setEncryptEnabled(true)
        UMConfigure.setProcessEvent(true)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        initUpush(context)
    }

    fun initUpush(context: Context) {
        // The message handler, click handler and registration callback below are set on this
        // shared PushAgent instance.
        val mPushAgent = PushAgent.getInstance(context)

        // 用来设置App收到消息后，是否在通知栏里面弹窗。
        mPushAgent.setNotificationOnForeground(false)

        //setDisplayNotificationNumber方法可设置允许展示的通知条数
        mPushAgent.setDisplayNotificationNumber(10)

        //setNotificationPlaySound方法可设置通知的提示音
        mPushAgent.setNotificationPlaySound(1)

        // App接收/处理消息的回调
        mPushAgent.setMessageHandler(object : UmengMessageHandler() {
            // The base class handles the custom message first. trackMsgClick for the same message
            // is then run on the main thread through RxHelper.
            override fun dealWithCustomMessage(context: Context?, msg: UMessage?) {
                Logger.d("dealWithCustomMessage msg:$msg")
                super.dealWithCustomMessage(context, msg)
                RxHelper.actionInMain {
                    trackMsgClick(msg)
                }
            }

            override fun dealWithNotificationMessage(context: Context?, msg: UMessage?) {
                Logger.d("dealWithNotificationMessage msg:$msg")
                super.dealWithNotificationMessage(context, msg)
            }

            override fun getNotification(context: Context?, msg: UMessage?): Notification? {
                Logger.d("getNotificationDefaults msg:$msg")
                return super.getNotification(context, msg)
            }
        })

        // A custom click action shows msg.custom in a long toast. launchApp, openUrl and
        // openActivity keep the base behavior.
        mPushAgent.setNotificationClickHandler(object : com.umeng.message.UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context?, msg: UMessage) {
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show()
            }

            override fun launchApp(context: Context?, msg: UMessage?) {
                super.launchApp(context, msg)
            }

            override fun openUrl(context: Context?, msg: UMessage?) {
                super.openUrl(context, msg)
            }

            override fun openActivity(context: Context?, msg: UMessage?) {
                super.openActivity(context, msg)
            }
        })

        // 注册推送，获取deviceToken
        mPushAgent.register(object : com.umeng.message.api.UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Logger.e("注册成功：deviceToken：--------> $deviceToken")
                // The token is kept in DeviceConstant.umDeviceToken for other code to read.
                // onFailure only logs, so a failed registration leaves the stored token unchanged.
                DeviceConstant.umDeviceToken = deviceToken
            }

            override fun onFailure(s: String, s1: String) {
                Logger.e("注册失败：--------> $s, s1 = $s1")
            }
        })
        // Only the main process registers the vendor channels. Other processes still get the
        // handlers and the token registration above.
        if (UMUtils.isMainProgress(context)) {
            registerDeviceChannel(context)
        }
    }

    /**
     * Huawei registration is given the application context cast to Application. Xiaomi
     * registration uses the Xiaomi app id and key constants.
     */
    private fun registerDeviceChannel(context: Context) {
        //为华为通道配置app_key和app_id
        HuaWeiRegister.register(context.applicationContext as Application)

        //为小米通道配置app_key和app_id
        MiPushRegistar.register(context, PUSH_XM_APP_ID, PUSH_XM_APP_KEY)
    }

    fun preInit(context: Context) {
        // The channel is stored in DeviceConstant before pre-initialization, so initUMeng and
        // getCommonEventMap later use the same value.
        val channel = getDollyChannel(context)
        DeviceConstant.channel = channel
        UMConfigure.setLogEnabled(CommonConstants.DEBUG)
        // 应用统计的预初始化
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", channel)
        // Outside the main process, full initialization runs at once. In the main process, this
        // method only pre-initializes.
        if (!UMUtils.isMainProgress(context)) {
            initUMeng(context)
        }
    }
}
