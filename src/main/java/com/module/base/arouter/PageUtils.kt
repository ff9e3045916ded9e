/*
 * Central navigation helper: most methods build an ARouter postcard for a RouterPath destination,
 * attach RouterKey extras and navigate, while the scheme methods turn an incoming link string into
 * one of those actions. A link entering schemePath loses its app scheme, host, port and page
 * prefix and is checked for the need-login marker. Then path() dispatches it to the in-app web
 * page, the third-party handlers in thirdPath, UrlUtils for other app paths, or the system
 * browser. No state is kept; when no context is given, the current activity comes from
 * ApplicationHolder.
 */
package com.module.base.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.lib.core.logger.Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.R
import com.lib.core.app.ApplicationHolder
import com.lib.core.utils.ToastUtil
import com.lib.model.helper.UserUtils
import com.lib.model.user.MessageBean
import com.module.base.third.tencent.WeChatHelper
import com.module.base.third.tencent.WeChatRepository
import com.module.base.third.xiqu.XQUtils
import com.module.base.third.yuwan.YWUtils

object PageUtils {

    @JvmStatic
    fun aboutUs() {
        ARouter.getInstance().build(RouterPath.PAGER_ABOUT_OURS).navigation()
    }

    @JvmStatic
    fun accountManager() {
        ARouter.getInstance().build(RouterPath.PAGER_ACCOUNT_MANAGER).navigation()
    }

    @JvmStatic
    fun advert() {
        ARouter.getInstance().build(RouterPath.PAGER_ADVERT).navigation()
    }

    /**
     * 地址绑定
     * */
    @JvmStatic
    fun bindAddress(content: String?) {
        ARouter.getInstance().build(RouterPath.PAGER_BIND_ADDRESS)
            .withString(RouterKey.KEY_CONTENT, content)
            .navigation()
    }

    /**
     * 支付宝绑定
     * */
    @JvmStatic
    fun bindAli(
        //支付宝账号 展示内容本地设置，可以为空
        account: String? = "",
        //绑定id 可以设置为0
        accountId: Long = 0L,
        //实名制
        realName: String? = "",
        //身份证
        idCard: String? = "",
        //是否可以修改
        canChange: Boolean = false
    ) {
        // A zero accountId is sent as a null extra rather than the string "0"; a non-zero id
        // travels as its decimal string, e.g. 42L becomes "42".
        ARouter.getInstance().build(RouterPath.PAGER_BIND_ZFB)
            .withString(RouterKey.KEY_ACCOUNT_ID, if (accountId == 0L) null else accountId.toString())
            .withString(RouterKey.KEY_ACCOUNT, account)
            .withString(RouterKey.KEY_REAL_NAME, realName)
            .withString(RouterKey.KEY_ID_CARD, idCard)
            .withBoolean(RouterKey.KEY_CAN_CHANGE, canChange)
            .navigation()
    }

    /**
     * 绑定邀请人
     * */
    @JvmStatic
    fun bindInviter() {
        ARouter.getInstance().build(RouterPath.PAGER_BIND_INVITER).navigation()
    }

    /**
     * 绑定手机
     * */
    @JvmStatic
    fun bindPhone() {
        ARouter.getInstance().build(RouterPath.PAGER_BIND_PHONE).navigation()
    }

    @JvmStatic
    fun browser(context: Context, url: String) {
        // This opens the URL with whichever app handles ACTION_VIEW; when nothing resolves, the
        // call silently does nothing.
        try {
            val uri: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val packageManager: PackageManager =
                context.applicationContext.packageManager
            val list: List<ResolveInfo> = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (list.size > 0) {
                // NEW_TASK is needed because the context may not be an Activity; this assignment
                // replaces any flags already on the intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any exception from parsing or starting the activity is logged and swallowed, so
            // callers get no failure signal.
            Logger.logError(e)
        }
    }


    /**
     * 设备信息
     * */
    @JvmStatic
    fun deviceInfo() {
        ARouter.getInstance().build(RouterPath.PAGER_DEVICE).navigation()
    }


    /**
     * 游戏跳转
     * @param gameId 游戏id
     * */
    @JvmStatic
    fun gameDetail(gameId: String? = null) {
        // A null gameId, which is the default, is forwarded as a null extra.
        ARouter.getInstance().build(RouterPath.PATH_GAME_DETAIL)
            .withString(RouterKey.GAME_ID, gameId)
            .navigation()
    }

    /**
     * 游戏跳转
     * @param gameId 游戏id
     * @param url 跳转游戏链接
     * @param useGameDetail 是否使用游戏详情跳转
     * */
    @JvmStatic
    fun gameDetailControl(gameId: String? = null, url: String, useGameDetail: Boolean = false) {
        // url is ignored when useGameDetail is true, and gameId is ignored otherwise.
        if (useGameDetail) {
            gameDetail(gameId)
        } else {
            jumpToWeb(url)
        }
    }

    /**
     * 游戏搜索页面
     * */
    @JvmStatic
    fun gameSearch(keyword: String = "") {
        ARouter.getInstance().build(RouterPath.PATH_GAME_SEARCH)
            .withString(RouterKey.KEY_CONTENT, keyword)
            .navigation()
    }

    @JvmStatic
    fun getFragmentByRouterLink(routerLink: String?): Fragment {
        return UrlUtils.getFragmentByRouterLink(routerLink)
    }


    /**
     * 收益明细
     * */
    @JvmStatic
    fun incomeDetail() {
        ARouter.getInstance().build(RouterPath.PAGER_INCOME_DETAIL).navigation()
    }

    /**
     * 榜单
     * */
    @JvmStatic
    fun intoBill() {
        ARouter.getInstance().build(RouterPath.PAGER_RANK_BOARD).navigation()
    }

    /**
     * 去消息列表
     * */
    @JvmStatic
    fun intoMessage() {
        ARouter.getInstance().build(RouterPath.PAGER_MESSAGE).navigation()
    }


    /**
     * 如果是自定义scheme，就需要处理了
     */
    @JvmStatic
    fun isCustomScheme(url: String): Boolean {
        return !TextUtils.isEmpty(url) && (url.startsWith(RouterPath.APP_SCHEME) || url.startsWith(
            RouterPath.PAGE
        ) || url.startsWith(RouterPath.HTTP) || url.startsWith(RouterPath.HTTPS))
    }


    @JvmStatic
    fun isWhiteLoginPath(path:String):Boolean{
        // Paths in the main, login, web and test groups pass without login. So does the single
        // home fragment path, even though it sits in the game group; e.g. "/login/wx" passes but
        // "/game/detail" does not.
        return isInGroup(path, RouterPath.MAIN)||isInGroup(path, RouterPath.LOGIN)||
                isInGroup(path, RouterPath.WEB)||
                isInGroup(path, RouterPath.TEST)||
                isInGroup(path, RouterPath.TEST)||
                path == RouterPath.PATH_HOME_FRAGMENT
    }

    private fun isInGroup(path: String, group: String): Boolean {
        // A path needs an exact match or a slash right after the group name, so "/login/wx" is in
        // "/login" but "/loginx" is not.
        return path == group || path.startsWith("$group/")
    }

    /**
     * @param url 跳转地址 http开头 系统内核 适用于网页混合跳转
     * @param hideBar 是否隐藏toolbar
     * @param refresh 是否能刷新
     * @param showProgress 是否显示加载框
     * @param showStatus 是否显示顶部状态栏
     * @param showControl 是否显示页面控制（前进/刷新）
     * @param statusDark  状态栏颜色
     * @param toolsColor 工具栏颜色
     * */
    @JvmStatic
    fun jumpToSysWeb(
        url: String?,
        hideBar: Boolean = false,
        refresh: Boolean = true,
        showProgress: Boolean = false,
        showStatus: Boolean = true,
        showControl: Boolean = false,
        statusDark: Boolean = true,
        @ColorRes toolsColor: Int = R.color.white,
        @ColorRes titleColor: Int = R.color.color_333
    ) {
        Logger.log(
            "jumpToWeb hideBar:$hideBar " +
                    " refresh:$refresh progress:$showProgress statusShow:$showStatus" +
                    "  showControl:$showControl \n url" + url
        )
        // A URL that UrlUtils does not accept as http is dropped after logging, with no navigation
        // and no feedback.
        if (!UrlUtils.isHttp(url)) return
        // This sends the same extras as jumpToWeb; only the destination page differs.
        ARouter.getInstance().build(RouterPath.PAGER_SYS_WEB)
            .withString(RouterKey.KEY_URL, url)
            .withBoolean(RouterKey.KEY_HIDE_TOOL_BAR, hideBar)
            .withBoolean(RouterKey.KEY_CAN_REFRESH, refresh)
            .withBoolean(RouterKey.KEY_SHOW_PROGRESS, showProgress)
            .withBoolean(RouterKey.WEB_SHOW_CONTROL, showControl)
            .withBoolean(RouterKey.WEB_SHOW_STATUS, showStatus)
            .withBoolean(RouterKey.WEB_STATUS_DARK, statusDark)
            .withInt(RouterKey.WEB_TOOLBAR_COLOR, toolsColor)
            .withInt(RouterKey.WEB_TITLE_COLOR, titleColor)
            .navigation()
    }

    /**
     * @param url 跳转地址 http开头 x5内核 适用于网页内部混合跳转
     * @param hideBar 是否隐藏toolbar
     * @param refresh 是否能刷新
     * @param showProgress 是否显示tbs加载框
     * @param showStatus 是否显示顶部状态栏
     * @param showControl 是否显示页面控制（前进/刷新）
     * @param statusDark  状态栏颜色，黑色true，白色false
     * */
    @JvmStatic
    fun jumpToWeb(
        url: String?,
        hideBar: Boolean = false,
        refresh: Boolean = true,
        showProgress: Boolean = false,
        showStatus: Boolean = true,
        showControl: Boolean = false,
        statusDark: Boolean = true,
        @ColorRes toolsColor: Int = R.color.white,
        @ColorRes titleColor: Int = R.color.color_333
    ) {
        Logger.log(
            "jumpToWeb hideBar:$hideBar " +
                    " refresh:$refresh progress:$showProgress statusShow:$showStatus" +
                    "  showControl:$showControl \n url" + url
        )
        // This is the same guard as in jumpToSysWeb: anything UrlUtils does not accept as http
        // ends the call here.
        if (!UrlUtils.isHttp(url)) return
        // The colour extras carry @ColorRes resource ids, not resolved colour values.
        ARouter.getInstance().build(RouterPath.PAGER_X5_WEB)
            .withString(RouterKey.KEY_URL, url)
            .withBoolean(RouterKey.KEY_HIDE_TOOL_BAR, hideBar)
            .withBoolean(RouterKey.KEY_CAN_REFRESH, refresh)
            .withBoolean(RouterKey.KEY_SHOW_PROGRESS, showProgress)
            .withBoolean(RouterKey.WEB_SHOW_CONTROL, showControl)
            .withBoolean(RouterKey.WEB_SHOW_STATUS, showStatus)
            .withBoolean(RouterKey.WEB_STATUS_DARK, statusDark)
            .withInt(RouterKey.WEB_TOOLBAR_COLOR, toolsColor)
            .withInt(RouterKey.WEB_TITLE_COLOR, titleColor)
            .navigation()
    }


    /**
     * 微信登录
     * */
    @JvmStatic
    fun login() {
        Logger.log("login")
        // This slides up from the bottom, and because both animations are set, LoginInterceptor
        // does not replace them with its default.
        ARouter.getInstance().build(RouterPath.PAGER_LOGIN_WX)
            .withTransition(R.anim.push_bottom_in, R.anim.anim_silent)
            .navigation()
    }

    /**
     * 去主页
     * */
    @JvmStatic
    fun main(tab: String? = "home", arg: String? = null) {
        // Both null and empty tabs fall back to "home", not just the omitted default; e.g.
        // main("") opens the home tab.
        val _tab: String? = if (TextUtils.isEmpty(tab)) "home" else tab
        ARouter.getInstance().build(RouterPath.PAGER_MAIN)
            .withString(RouterKey.KEY_TAB, _tab)
            .withString(RouterKey.KEY_ARG, arg)
            .navigation()
    }


    /**
     * 消息详情
     * @param bean 消息对象 来源列表
     * */
    @JvmStatic
    fun messageDetail(bean: MessageBean?) {
        ARouter.getInstance().build(RouterPath.PAGER_MESSAGE_DETAIL)
            .withParcelable(RouterKey.KEY_CONTENT, bean)
            .navigation()
    }


    /**
     * 去我的页面
     * */
    @JvmStatic
    fun mine() {
        // This opens the same main page as main(), but without KEY_ARG.
        ARouter.getInstance().build(RouterPath.PAGER_MAIN)
            .withString(RouterKey.KEY_TAB, "mine")
            .navigation()
    }

    @JvmStatic
    fun needLogin(url: String): Boolean {
        // The marker is matched anywhere in the link, not only at the end; schemePath strips it
        // before routing.
        return url.contains(RouterPath.TAG_NEED_LOGIN)
    }


    /**
     * 正经的scheme
     * @param context
     * @param url 已处理过地址
     */
    @JvmStatic
    private fun path(context: Context, url: String) {
        // Order matters: http links go to the web page first, app paths try the third-party
        // handlers before UrlUtils, and anything else, such as a foreign scheme, goes to the
        // system browser.
        Logger.log("path:$url")
        if (UrlUtils.isHttp(url)) {
            jumpToWeb(url)
        } else if (wasAppPagePath(url)) {
            if (!thirdPath(context, url)) {
                UrlUtils.dealPathWithParams(context, url)
            }
        } else {
            browser(context, url)
        }
    }

    /**
     * 手机号登录
     * */
    @JvmStatic
    fun phoneLogin() {
        Logger.log("phoneLogin")
        ARouter.getInstance().build(RouterPath.PAGER_LOGIN_PHONE)
            .navigation()
    }

    /**
     * 自定义scheme
     */
    @JvmStatic
    fun schemePath(path: String) {
        // Without a current activity, the link is dropped silently.
        val activity: Activity? = ApplicationHolder.currentActivity
        activity?.let {
            schemePath(it, path)
        }
    }

    @JvmStatic
    fun showBenefit(platform: String) {
        ARouter.getInstance().build(RouterPath.PATH_BENEFIT_DIALOG)
            .withString(RouterKey.KEY_PLATFORM, platform)
            .navigation()
    }


    /**
     * 拉起小游戏
     * */
    @JvmStatic
    fun startMiniGame(gameUrl: String) {
        // This opens a bare page with the toolbar and status bar hidden, refresh off, page
        // controls shown, statusDark false and the default colours.
        jumpToWeb(
            gameUrl,
            hideBar = true,
            refresh = false,
            showProgress = false,
            showStatus = false,
            showControl = true,
            statusDark = false,
            R.color.white,
            R.color.color_333
        )
    }


    @JvmStatic
    fun startNormalWeb(url: String) {
        // This is plain jumpToWeb with all defaults: toolbar shown, refresh on, status bar shown.
        jumpToWeb(url)
    }


    @JvmStatic
    private fun thirdPath(context: Context, url: String): Boolean {
        // Only links under /service/third reach the branch checks; returning false lets path()
        // hand the link to UrlUtils instead.
        if (!url.contains(RouterPath.SERVICE_THIRD)) {
            return false
        }
        // Query parameters are parsed once for all branches; a key that the link lacks reads as
        // null.
        val params = UrlUtils.getParamsFromUrl(url)
        val map = UrlUtils.getMapFromString(params)
        // The branches use contains in this order, and each matched branch returns true even when
        // it only shows a toast, so a handled link never falls through to UrlUtils.
        if (url.contains(RouterPath.PAGE_THIRD_XQ_CPA)) {
            val gameId = map["gameId"]
            // Both the current activity and gameId can be null here.
            XQUtils.jumpCpaDetails(ApplicationHolder.currentActivity, gameId)
            return true
        } else if (url.contains(RouterPath.PAGE_THIRD_YW_CPA)) {
            YWUtils.jumpYWMain(ApplicationHolder.currentActivity)
            return true
        } else if (url.contains(RouterPath.PAGE_THIRD_WX_MINI)) {
            val miniId = map["miniId"]
            val miniPath = map["miniPath"]
            val extData = map["extData"]
            // Both the id and the path are required; extData may be null.
            if (miniId.isNullOrEmpty() || miniPath.isNullOrEmpty()) {
                ToastUtil.showToast("参数错误")
                return true
            }
            // This check comes after the parameter check, so a link with missing ids shows the
            // parameter toast even when WeChat is not installed.
            if (!WeChatHelper.instance.isWXAppInstalled()) {
                ToastUtil.showToast("您还微信未安装哦")
                return true
            }

            WeChatHelper.instance
                .startMiniProgram(miniId, miniPath, extData)
            return true
        } else if (url.contains(RouterPath.PAGE_THIRD_BROWSER)) {
            // The target comes from the url parameter; if that parameter is absent, the link is
            // still reported as handled.
            val link = map["url"]
            if (link != null) {
                browser(context, link)
            }
            return true
        }
        // A /service/third link that matches no known branch, e.g. "/service/third/other", ends up
        // here and returns false.
        return false
    }

    @JvmStatic
    fun wasAppPagePath(path: String): Boolean {
        // This is a plain prefix test, so unlike isInGroup, "/gamex" also matches the game group;
        // it covers the app scheme, the page prefix and the group prefixes.
        return path.startsWith(RouterPath.APP_SCHEME) || path.startsWith(RouterPath.PAGE) ||
                path.startsWith(RouterPath.MAIN)|| path.startsWith(
            RouterPath.GAME
        ) ||
                path.startsWith(RouterPath.LOGIN) || path.startsWith(RouterPath.PREVIOUS) ||
                path.startsWith(RouterPath.USER) || path.startsWith(
            RouterPath.WEB
        ) ||
                path.startsWith(RouterPath.SERVICE) || path.startsWith(RouterPath.TEST)
    }

    @JvmStatic
    fun wasServicePath(url: String): Boolean {
        // This is the same test thirdPath uses to decide whether a link is a third-party one.
        return url.contains(RouterPath.SERVICE_THIRD)
    }

    /**
     * 自定义scheme
     */
    @JvmStatic
    fun schemePath(context: Context, path: String) {
        var url = path
        Logger.log("schemePath path:$url")
        //固定前缀 配置页面地址 两种
        if (url.startsWith(RouterPath.APP_SCHEME)) {
            // The host and port are stripped only after the scheme, and only when they appear in
            // that order.
            val length = RouterPath.APP_SCHEME.length
            url = url.substring(length)
            val length2 = RouterPath.APP_HOST.length
            if (url.startsWith(RouterPath.APP_HOST)) {
                url = url.substring(length2)
            }
            if (url.startsWith(RouterPath.APP_PORT)) {
                url = url.substring(RouterPath.APP_PORT.length)
            }
        }
        // This runs for links with and without the app scheme, so "/app/page/user/message" also
        // becomes "/user/message".
        if (url.startsWith(RouterPath.PAGE)) {
            url = url.substring(RouterPath.PAGE.length)
        }
        if (needLogin(url)) {
            if (!UserUtils.isLogin()) {
                login()
                // This returns without saving the link, so finishing login does not resume it from
                // here.
                return
            } else {
                // This removes every occurrence of the marker, wherever it appears.
                url = url.replace(RouterPath.TAG_NEED_LOGIN, "")
            }
        }
        path(context, url)
    }
}
