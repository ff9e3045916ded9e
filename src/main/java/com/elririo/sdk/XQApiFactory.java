/*
 * Serves as the SDK's single shared entry point. It keeps the application context, mirrors the app
 * credentials, channel name and device OAID into the static XQApiConfig fields, persists each one
 * through SdkStorage, and opens the task list, detail and record screens. The setters and the
 * storage-backed getters reach SdkStorage through the context that init saves, so init should run
 * first. The reward listener is held only in memory; the theme is held in memory and also saved as
 * JSON.
 */
package com.elririo.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.elririo.sdk.net.api.CpaListApi;
import com.elririo.sdk.cpa.activity.CpaAdDetailActivity;
import com.elririo.sdk.cpa.activity.CpaAdListActivity;
import com.elririo.sdk.util.SdkStorage;

import org.json.JSONObject;

public class XQApiFactory {
    /**
     * Storage keys for the values persisted through SdkStorage; init and the getters read back
     * under the same names the setters write.
     */
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_APP_SECRET = "appSecret";
    private static final String KEY_APP_SIGN = "appSign";
    private static final String KEY_APP_THEME = "appTheme";
    private static final String KEY_CHANNEL_NAME = "channelName";
    private static final String KEY_OAID = "oaid";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile XQApiFactory INSTANCE = null;
    /**
     * Null until setAppTheme runs in this process, in which case getAppTheme falls back to
     * storage.
     */
    private XQApiTheme appTheme;
    private Context context;
    private OnRewardNoticeListener onRewardNoticeListener;

    private XQApiFactory() {

    }

    public static XQApiFactory getInstance() {
        if (INSTANCE == null) {
            synchronized (XQApiFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new XQApiFactory();
                }
            }
        }
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return "1.3.2";
    }

    public static int getSdkVersionCode() {
        return 10301;
    }

    public XQApiTheme getAppTheme() {
        if (appTheme != null) {
            return appTheme;
        }
        // Without an in-memory theme, the stored JSON is decoded again on every call and the
        // result is not kept in appTheme.
        return XQApiTheme.fromJson(SdkStorage.getInstance(context).getString(KEY_APP_THEME));
    }

    public Context getContext() {
        return context;
    }

    public Call<JSONObject> getCpaList(Integer page, Integer pagesize, Integer status) {
        return CpaListApi.getCpaList(page, pagesize, status);
    }

    public String getMsaOaid() {
        // TextUtils.isEmpty covers both null and an empty value, so either one triggers a read of
        // the persisted OAID.
        if (TextUtils.isEmpty(XQApiConfig.msaOaId)) {
            XQApiConfig.msaOaId = SdkStorage.getInstance(context).getString(KEY_OAID);
        }
        return XQApiConfig.msaOaId;
    }

    public OnRewardNoticeListener getOnRewardNoticeListener() {
        return onRewardNoticeListener;
    }

    /**
     * 初始化方法
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // The application context is kept instead of the caller's, so a passed Activity is not
        // held by this singleton.
        this.context = context.getApplicationContext();
        // Reloads every persisted value, replacing whatever XQApiConfig held.
        XQApiConfig.appId = SdkStorage.getInstance(context).getString(KEY_APP_ID);
        XQApiConfig.appSign = SdkStorage.getInstance(context).getString(KEY_APP_SIGN);
        XQApiConfig.appSecret = SdkStorage.getInstance(context).getString(KEY_APP_SECRET);
        XQApiConfig.channelName = SdkStorage.getInstance(context).getString(KEY_CHANNEL_NAME);
        XQApiConfig.msaOaId = SdkStorage.getInstance(context).getString(KEY_OAID);
    }

    /**
     * 初始化方法
     *
     * @param context    上下文
     * @param appId      应用 ID
     * @param appSign    应用秘钥
     * @param appSecret  应用密钥
     * @param msaOaIdStr 设备 OAID
     */
    public void init(Context context, String appId, String appSign, String appSecret, String msaOaIdStr) {
        // Stored values load first; the arguments then overwrite and persist four of them, while
        // the channel name keeps its stored value.
        init(context);
        setAppId(appId);
        setAppSign(appSign);
        setAppSecret(appSecret);
        setMsaOaid(msaOaIdStr);
    }

    public void registerRewardNoticeListener(OnRewardNoticeListener listener) {
        this.onRewardNoticeListener = listener;
    }

    public void setAppId(String appId) {
        XQApiConfig.appId = appId;
        // Each setter updates the live static field and persists it, so a later init(Context)
        // restores the same value.
        SdkStorage.getInstance(context).putString(KEY_APP_ID, appId);
    }

    public void setAppSecret(String appSecret) {
        XQApiConfig.appSecret = appSecret;
        SdkStorage.getInstance(context).putString(KEY_APP_SECRET, appSecret);
    }

    public void setAppSign(String appSign) {
        XQApiConfig.appSign = appSign;
        SdkStorage.getInstance(context).putString(KEY_APP_SIGN, appSign);
    }

    public void setAppTheme(XQApiTheme theme) {
        this.appTheme = theme;

        // Saved as JSON so getAppTheme can rebuild it through XQApiTheme.fromJson when appTheme is
        // null.
        SdkStorage.getInstance(context).putString(KEY_APP_THEME, theme.toJson());
    }

    public void setChannelName(String channelName) {
        XQApiConfig.channelName = channelName;
        SdkStorage.getInstance(context).putString(KEY_CHANNEL_NAME, channelName);
    }

    public void setMsaOaid(String msaOaIdStr) {
        XQApiConfig.msaOaId = msaOaIdStr;
        SdkStorage.getInstance(context).putString(KEY_OAID, msaOaIdStr);
    }

    public void setShowTaskSubmitFinishToast(boolean enable) {
        // Kept only in the static config and not persisted, so init does not restore it.
        XQApiConfig.showTaskSubmitFinishToast = enable;
    }

    /**
     * 跳转活动详情
     * @param activity 上下文
     * @param adId 广告 ID
     */
    public void startCpaAdDetailActivity(Activity activity, String adId) {
        CpaAdDetailActivity.start(activity, adId);
    }

    /**
     * 跳转活动页面
     *
     * @param activity 上下文
     */
    public void startCpaAdListActivity(Activity activity) {
        // Both list overloads open CpaAdListActivity with 0, while startCpaAdRecordActivity passes
        // 1 and a fixed title.
        CpaAdListActivity.start(activity, 0, "示例悬赏任务");
    }

    /**
     * 跳转活动页面
     *
     * @param activity 上下文
     * @param title 自定义顶部标题栏
     */
    public void startCpaAdListActivity(Activity activity, String title) {
        CpaAdListActivity.start(activity, 0, title);
    }

    /**
     * 跳转参与记录页面
     * @param activity 上下文
     */
    public void startCpaAdRecordActivity(Activity activity) {
        CpaAdListActivity.start(activity, 1, "参与记录");
    }
}
