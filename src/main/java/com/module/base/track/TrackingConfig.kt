/*
 * Collects the event codes sent to backend tracking in one object of constants, grouped by screen
 * under Chinese headings: app entry, game home, home page, floating window, CPL list, my page,
 * sign-in, tasks and the mini game center. Every member is a const val, so each value is copied
 * into every call site at compile time, and changing a code means rebuilding every module that
 * uses it. Most codes are lowercase, underscore-separated strings whose prefix names the screen.
 * Two exceptions: CODE_HOME_REFRESH and OPEN_HOME hold the same string, and three refresh codes
 * are Int values rather than strings.
 */
package com.module.base.track

/**
 * 后台数据追踪的配置
 */
object TrackingConfig {
    /**
     * 进入 App
     */
    const val CODE_WX_LOGIN = "app_login"
    /**
     * The agree code and the plain login code are separate strings, so reaching the login step and
     * agreeing on it are counted as two events.
     */
    const val CODE_WX_LOGIN_AGREE = "app_login_agree"
    const val CLICK_CARD_OPEN = "card_open"                                //点击打开卡券中心
    const val CLICK_VIP_OPEN = "vip_open"
    const val OPEN_INVITE = "invite_open"
    const val OPEN_WX = "app_open_wx_login"
    const val OPEN_APP = "app_open"                                        //打开APP
    const val CLOSE_APP = "app_close"                                      //关闭 App

    /**
     * 游戏首页
     */
    const val SGAME_OPEN = "sgame_open"                                    //打开SGAME游戏首页
    const val SGAME_LEVITATION_CLICK = "sgame_levitation_click"            //悬浮窗点击


    /**
     * Home 兼职浏览、点击
     */
    const val CODE_HOME_REFRESH = "home_index_open"
    /**
     * CODE_HOME_REFRESH above holds the same string as OPEN_HOME in the floating-window group, so
     * the backend receives one identical event from either constant.
     */
    const val CODE_HOME_JUMP_DRAW = "home_withdraw_jump"                   //首页点击提现按钮
    const val CODE_HOME_JUMP_MINE = "home_mypage_jump"                     //首页点击我的按钮

    /**
     * 悬浮窗
     */
    const val OPEN_HOME = "home_index_open"
    const val CLICK_HOME_FLOAT = "home_levitation_click"                   //悬浮窗点击
    const val CLICK_HOME_FLOAT_WINDOW = "home_popup_click"                 //进入首页点击弹窗

    /**
     * CPL 兼职浏览、点击
     */
    const val CODE_MM_CPL_REFRESH = 10005
    /**
     * CODE_MM_CPL_REFRESH above is the Int 10005, not a String like the codes around it, so the
     * compiler rejects it wherever a String event code is expected.
     */
    const val CLICK_MM_CPL_BANNER = "cpl_xianwan_type_banner_click"        //点击banner广告位
    const val CLICK_MM_SIMPLY_EARN = "cpl_xiqu_click"                      //点击趣赚钱
    const val CLICK_MM_APP_EARN = "cpl_yuwan_click"                        //点击玩APP多赚钱
    const val OPEN_MM_SEARCH = "cpl_seach_open"                            //打开搜索框
    const val OPEN_MM_CPL = "cpl_refresh"                                  //打开 CPL 首页
    const val CLICK_MM_CPL_TAB = "cpl_xianwan_type_click"                 //点击上方tab

    //点击左侧按钮
    const val CLICK_MM_CPL_LEFT_ITEM = "cpl_bubble_vip_click"
    const val CLICK_MM_CPL_FLOAT = "cpl_levitation_click"                  //点击右下角悬浮窗
    const val CLICK_MM_CPL_DETAIL = "cpl_xianwan_detail_jump"              //点击进入兼职详情页
    const val CPL_XIANWAN_DETAIL_OPEN = "cpl_xianwan_detail_open"          //打开兼职详情页

    /**
     * 首页兼职浏览、点击
     */
    const val CLICK_HOME_BUBBLE_CLICK = "home_bubble_click"                 //点击气泡功能
    const val CLICK_HOME_BUBBLE_SWITCH_CLICK = "home_bubble_switch_click"   //点击切换气泡
    const val CLICK_HOME_BUBBLE_TRY_CLICK = "home_bubble_try_click"         //点击兼职试做
    const val CLICK_HOME_VAJRA = "home_kingkong_click"                      //点击金刚区
    const val CLICK_HOME_BANNER = "home_banner_click"                       //点击banner
    const val CLICK_HOME_CPL_MORE = "home_cpl_list_jump"                    //点击兼职更多（热门兼职）
    const val CLICK_HOME_CPL_DETAIL = "home_cpl_detail_jump"                //点击兼职详情
    const val OPEN_HOME_CLICK_TASK = "home_task_click"                      //首页点击任务
    //签到
    const val OPEN_HOME_OPEN_SIGN = "home_sign_open"                        //打开首页签到
    const val HOME_SIGN_SUCCESS = "home_sign_success"                       //首页签到成功


    /**
     * 我的模块
     */
    const val OPEN_MINE = "my_open"
    /**
     * This is the same Int 10005 as CODE_MM_CPL_REFRESH and OPEN_TASK_REFRESH, so any receiver
     * keyed only on the value cannot tell these three refreshes apart.
     */
    const val CLICK_MINE_REFRESH = 10005
    const val CLICK_MINE_FLOAT = "my_levitation_click"                      //点击悬浮窗
    const val CLICK_MINE_TO_ACCOUNT = "my_account_info_jump"                //点击跳转到账户信息
    const val CLICK_MINE_TO_WITHDRAWAL = "my_withdraw_jump"                 //点击跳转到提现
    const val CLICK_MINE_TO_SHELL_EXCHANGE = "my_coin_exchange_jump"        //点击跳转到币兑换
    const val CLICK_MINE_SET_ITEM = "my_more_click"                         //设置页面每个item的点击


    /**
     * 签到
     */
    const val SIGN_IN = "sign_in"                                   //进入签到
    const val SIGN_OFF = "sign_off"                                 //签到成功点击关闭
    /**
     * These mini_home_ codes sit under the sign-in heading, but their prefix matches
     * CLICK_MINI_HOME_FLOAT in the mini game center group further down.
     */
    const val MINI_HOME_SUGGEST_CLICK = "mini_home_suggest_click"   //点击小游戏首页今日推荐 - 某一项
    const val MINI_HOME_LASTED_PLAY_CLICK = "mini_home_lasted_play_click" //点击最近玩过 - 某一项
    const val MINI_HOME_COIN_SHOP_CLICK = "mini_home_coin_shop_click" // 点击金币商城
    const val MINI_HOME_COIN_BOX_CLICK = "mini_home_coin_box_click" // 点击金币宝箱
    const val MINI_HOME_EXCHANGE_CLICK = "mini_home_exchange_click" // 点击兑换中心
    const val MINI_HOME_COIN_RANKING_CLICK = "mini_home_coin_ranking_click" // 点击金币收益排行
    const val MINI_HOME_OTHER_CLICK = "mini_home_other_click"  //点击小游戏首页下方其他按钮

    /**
     *  任务模块
     */
    const val OPEN_TASK = "task_open"
    /**
     * This is the third constant with the Int value 10005.
     */
    const val OPEN_TASK_REFRESH = 10005

    /**
     * Task-page sign-in codes are separate strings from SIGN_IN and HOME_SIGN_SUCCESS, so sign-ins
     * from the task page and from the home page are reported apart.
     */
    const val TASK_SIGN_OPEN = "task_sign_open"                  //任务：打开签到弹窗和banner点击签到
    const val TASK_SIGN_CLICK = "task_sign_click"                //任务：签到banner
    const val TASK_SIGN_SUCCESS = "task_sign_success"            //任务：签到成功

    const val CLICK_TASK_DAILY_TO_FINISH = "task_daily_task_comp_click"//点击每日任务进入完成
    const val CLICK_TASK_DAILY_AWARD = "task_daily_task_draw_click"   //点击每日任务领取奖励


    const val CLICK_TASK_TO_WEEKLY_CHALLENGES = "task_weekly_task_click" //点击每周任务挑战
    const val CLICK_TASK_TO_INCOME = "task_my_income_tab_jump" //点击跳转到我的收益
    const val CLICK_TASK_TO_EXCHANGE_CENTER = "task_exchange_center_click" //点击兑换中心

    const val CLICK_TASK_TO_SHELL_SHOP = "task_coin_shop_jump" // 点击跳转到币商城
    const val CLICK_TASK_TO_SHELL_BOX = "task_coin_box_jump"   // 点击跳转到币宝箱

    const val CLICK_TASK_VIP_ITEM = "task_member_tabs_click" //大会员按钮事件
    const val CLICK_TASK_TO_RECHARGE = "task_phone_bill_jump" //手机话费兑换
    const val CLICK_TASK_TO_MINI_GAME = "task_sgame_jump"   //小游戏兑换
    const val CLICK_TASK_FLOAT = "task_levitation_click"   // 右下角悬浮窗
    const val CLICK_TASK_TO_PPY_VIP = "task_bubble_vip_click"  //左侧工具栏"大会员"

    /**
     * 小游戏中心
     */
    const val CLICK_MINI_HOME_FLOAT = "mini_home_levitation_click" //小游戏中心 点击右下角浮动按钮
    /**
     * These codes are listed under the mini game heading, yet they carry the cpl_xianwan_detail_
     * prefix shared with CPL_XIANWAN_DETAIL_OPEN in the CPL group.
     */
    const val CLICK_CPL_DETAIL_REFRESH = "cpl_xianwan_detail_refresh" //点击刷新兼职详情页
    const val CLICK_CPL_DETAIL_CUSTOMER = "cpl_xianwan_detail_cs_click" //点击跳转客服弹窗
    const val CLICK_CPL_DETAIL_FLOAT = "cpl_xianwan_detail_levitation_click" //点击兼职详情页底栏悬浮窗
    const val CLICK_CPL_DETAIL_TASK_TAB = "cpl_xianwan_detail_tabs_recharge" //点击兼职详情任务攻略tab图标
    const val CLICK_CPL_DETAIL_START_DOWN = "cpl_xianwan_detail_download" //点击兼职详情底栏下载
    const val CLICK_CPL_DETAIL_OPEN_GAME = "cpl_xianwan_detail_play" //点击兼职详情页底栏开玩

    /**
     * 单用户埋点
     */
    const val ACTIVATE_APP = "app_act"//激活app
}
