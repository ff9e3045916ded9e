/*
 * Route strings and URL prefixes shared by the router. The first path segment names the group,
 * which ARouter uses to group routes and which isInGroup and wasAppPagePath test. The scheme,
 * host, port and page constants are prefixes that schemePath strips from incoming links, in that
 * order.
 */
package com.module.base.arouter

object RouterPath {
    const val PAGE = "/app/page"
    const val PATH = "goodsDetail"
    const val APP_SCHEME = "exampleapp://"
    const val APP_HOST = "m.exampleapp.example"
    const val APP_PORT = ":8888"
    /**
     * In this code only isCustomScheme uses these; jumpToWeb relies on UrlUtils.isHttp instead.
     */
    const val HTTP = "http://"
    const val HTTPS = "https://"



    /**
     * 主模块
     * */
    const val MAIN = "/main"

    const val PAGER_SPLASH = "/main/splash"

    const val PAGER_ADVERT = "/main/advert"
    const val PAGER_MAIN = "/main/index"
    const val PAGER_DEVICE = "/main/device"



    /**
     * login
     */
    const val LOGIN = "/login"
    /**
     * Despite its name, this path is in the service group, so the login-group whitelist does not
     * cover it.
     */
    const val LOGIN_SERVICE_LOGIN = "/service/login"
    const val PAGER_LOGIN_WX = "/login/wx"
    const val PAGER_LOGIN_PHONE = "/login/phone"

    /**
     * 用户
     */
    const val USER = "/user"
    const val PAGER_ACCOUNT_MANAGER = "/user/account/manager"
    const val PAGER_RANK_BOARD = "/user/my/rankboard"
    const val PAGER_ABOUT_OURS = "/user/about_us"
    const val PAGER_MESSAGE = "/user/message"
    const val PAGER_MESSAGE_DETAIL = "/user/message/detail"
    const val PAGER_BIND_INVITER = "/user/bind/inviter"
    const val PAGER_BIND_ADDRESS = "/user/bind/address"
    const val PAGER_BIND_PHONE = "/user/bind/phone"
    const val PAGER_BIND_ZFB = "/user/bind/zfb"
    const val PATH_MODIFY_NAME = "/user/modify/name"

    /**
     * 服务
     * */
    const val SERVICE = "/service"
    /**
     * This is the prefix of every PAGE_THIRD_* constant below, which lets thirdPath reject other
     * links with one contains check.
     */
    const val SERVICE_THIRD = "/service/third"



    /**
     * 需要登录的拦截关键字
     */
    const val TAG_NEED_LOGIN = "/need/login"

    /**
     * 游戏
     * */
    const val GAME = "/game"

    /**
     * 系统内置浏览器
     */
    const val WEB = "/system"
    const val PAGER_X5_WEB = "/system/web/x5"
    const val PAGER_SYS_WEB = "/system/web/system"


    /**
     * 游戏
     */
    const val PATH_GAME_FRAGMENT = "/game/game/fragment"

    const val PATH_GAME_CPL_FRAGMENT = "/game/game/cpl/fragment"
    const val PATH_GAME_CPA_FRAGMENT = "/game/game/cpa/fragment"
    const val PATH_GAME_LIST_FRAGMENT = "/game/game/cpl/list/fragment"
    const val PATH_CPA_LIST_FRAGMENT = "/game/game/cpa/list/fragment"
    const val PATH_GAME_SEARCH = "/game/search"
    const val PATH_GAME_DETAIL = "/game/detail"
    const val PATH_BENEFIT_DIALOG = "/game/dialog/benefit"

    /**
     * 之前
     * */
    const val PREVIOUS = "/previous"
    const val PAGER_INCOME_DETAIL = "/previous/income/detail"

    /**
     * 第三方连接及跳转
     * */
    const val PAGE_THIRD_XQ_CPA = "/service/third/xiqu"
    const val PAGE_THIRD_YW_CPA = "/service/third/yuwan"
    const val PAGE_THIRD_WX_MINI = "/service/third/tencent/mini"
    const val PAGE_THIRD_BROWSER = "/service/third/browser"





    const val PATH_MINE_FRAGMENT = "/user/fragment/mine"

    /**
     * 首页
     */
    const val PATH_HOME_FRAGMENT = "/game/home/fragment"

    /**
     * It sits in the web group, so it passes the login check.
     */
    const val PATH_TASK_FRAGMENT = "/system/fragment/web/x5"

    /**
     * 测试
     */
    const val TEST = "/test"


    /**
     * 我的
     * */
    const val PAGER_DEDICATED_BUTLER = "/user/my/dedicated/butler"

}
