/*
 * Turns brace-wrapped key=value text into Param lists, and turns those lists into taoke parameters
 * or a tracking map that callers can pass to openByUrl or openByBizCode. The SDK calls are static
 * pass-throughs. The asynchronous ones log each callback result first and then forward it to an
 * optional caller callback, so with a null callback the outcome is only logged. The object keeps
 * no state of its own.
 */
package com.module.base.third.baichuan

import android.app.Activity
import android.app.Application
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.page.AlibcBasePage
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.lib.core.utils.JSONUtils
import com.lib.core.logger.Logger

/*阿里百川 SDK 的封装：初始化、登录、打开页面以及参数解析。*/
object BaiChuanHelper {

    /**
     * Returns null for null or empty input, and an empty list when the text is not wrapped in
     * braces. Otherwise it cuts on every comma and then on every equals sign, so a value
     * containing either character gets split. Example: "{pid=mm_1,subPid=7}" gives (pid, mm_1) and
     * (subPid, 7).
     */
    @JvmStatic
    fun getList(link: String?): ArrayList<Param>? {
        //解析形如 {key=value,key=value} 的字符串
        if (link == null || link.isEmpty()) {
            return null
        } else {

            val result = ArrayList<Param>()
            if (link.endsWith("}") && link.startsWith("{")) {
                val tempString = link.substring(link.indexOf("{") + 1, link.lastIndexOf("}"))
                val mapStrings = tempString.split(",".toRegex()).toTypedArray()
                for (str in mapStrings) {
                    var key = ""
                    var value = ""
                    // Kotlin's split keeps trailing empty parts, so "k=" gives ["k", ""]. "a=b=c"
                    // gives three parts, and at most the first two are used.
                    val tempArr = str.split("=".toRegex()).toTypedArray()

                    // A segment with no equals sign still adds an entry with an empty key and
                    // value. This includes the single empty segment produced by "{}".
                    if (tempArr.size < 2) {
                        result.add(Param(key, value))
                        continue
                    }

                    if (str.startsWith("=")) {
                        key = ""
                        value = tempArr[1]
                        result.add(Param(key, value))
                        continue
                    }

                    // This check runs after the leading-equals case, so a trailing equals sign
                    // clears the value even when a middle part exists. For example, "a=b=" gives
                    // key a with an empty value.
                    if (str.endsWith("=")) {
                        key = tempArr[0]
                        value = ""
                        result.add(Param(key, value))
                        continue
                    }
                    result.add(Param(tempArr[0], tempArr[1]))
                }
            }
            return result
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise it starts from params built with three
     * empty strings, trims each key and value, and matches keys case-sensitively. A repeated key
     * overwrites the earlier value. taokeAppkey and sellerId go into extraParams. Example: (" pid
     * ", "mm_1") sets pid to mm_1.
     */
    @JvmStatic
    fun getTaokeMap(taokeArrList: List<Param>?): AlibcTaokeParams? {
        //把列表中已知的键写入 AlibcTaokeParams，其余的忽略
        if (taokeArrList == null || taokeArrList.isEmpty()) {
            return null
        }

        val alibcTaokeParams = AlibcTaokeParams("", "", "")
        for (i in taokeArrList.indices) {
            val key = taokeArrList[i].key.trim()
            val value = taokeArrList[i].value.trim()
            if ("pid" == key) {
                alibcTaokeParams.pid = value
            } else if ("unionId" == key) {
                alibcTaokeParams.unionId = value
            } else if ("subPid" == key) {
                alibcTaokeParams.subPid = value
            } else if ("adzoneid" == key) {
                alibcTaokeParams.adzoneid = value
            } else if ("taokeAppkey" == key) {
                alibcTaokeParams.extraParams["taokeAppkey"] = value
            }
            else if ("sellerId"==key){
                //卖家ID
                alibcTaokeParams.extraParams["sellerId"]=value
            }
        }

        return alibcTaokeParams
    }

    /**
     * A null or empty list gives null. Keys and values lose every leading and trailing character
     * at or below the space code point, which includes control characters. A later duplicate key
     * replaces the earlier value.
     */
    @JvmStatic
    fun getTrackMap(trackArrList: List<Param>?): HashMap<String, String>? {
        //把列表转成去掉首尾空白的键值对
        if (trackArrList == null || trackArrList.isEmpty()) {
            return null
        } else {
            val trackMap = HashMap<String, String>()
            for (data in trackArrList) {
                val key = data.key.trim { it <= ' ' }
                val value = data.value.trim { it <= ' ' }
                trackMap[key] = value
            }
            return trackMap
        }
    }

    /**
     * 百川sdk异步初始化
     */
    @JvmStatic
    fun init(application: Application) {
        // asyncInit returns at once, and its outcome reaches only the log. Callers get no success
        // or failure signal from this method.
        AlibcTradeSDK.asyncInit(application, object : AlibcTradeInitCallback {

            override fun onSuccess() {
                Logger.log("init asyncInit onSuccess 初始化成功 ")
            }

            override fun onFailure(code: Int, msg: String) {
                Logger.log("init  asyncInit 初始化失败 onFailure code：%s msg：%s",code, msg)
            }
        })
    }

    /**
     * 退出登录，结果转给 callback
     */
    @JvmStatic
    fun logout(callback: AlibcLoginCallback?=null) {
        // Each result is logged and then forwarded to callback with the same arguments. When
        // callback is null, nothing is forwarded.
        AlibcLogin.getInstance().logout(object : AlibcLoginCallback { //退出登录
            override fun onSuccess(loginResult: Int, openId: String?, username: String?) {
                Logger.log("logout onSuccess  loginResult：%s openId：%s s1:%s",loginResult, openId,username)
                callback?.onSuccess(loginResult, openId, username)
            }

            override fun onFailure(code: Int, msg: String?) {
                Logger.log("logout onSuccess  code：%s msg：%s",code, msg)
                callback?.onFailure(code, msg)
            }
        })
    }

    /**
     * 显示百川登录，结果转给 callback
     */
    @JvmStatic
    fun showLogin(callback: AlibcLoginCallback?=null) {
        // Uses the same log-then-forward wrapping as logout, applied to the SDK's login display.
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(loginResult: Int, openId: String?, username: String?) {
                Logger.log("showLogin onSuccess  loginResult：%s openId：%s s1:%s",loginResult, openId,username)
                callback?.onSuccess(loginResult, openId, username)
            }


            override fun onFailure(code: Int, msg: String?) {
                Logger.log("showLogin onSuccess  code：%s msg：%s",code, msg)
                callback?.onFailure(code, msg)
            }
        })
    }


    @JvmStatic
    fun openByUrl(activity: Activity,
                  suiteName:String?="",
                  url: String?,
                  webView: WebView?,
                  webViewClient: WebViewClient?,
                  webChromeClient: WebChromeClient?,
                  showParams: AlibcShowParams?,
                  params: AlibcTaokeParams?,
                  trackMap: Map<String, String>?,
                  callback: AlibcTradeCallback?) {

        // String concatenation prints null arguments as "null", so this line never throws on
        // missing values.
        Logger.log("openByUrl suiteName："+suiteName+" \n url:"+url+" \n alibcShowParams:"+showParams+" \n alibcTaokeParams:"+params+"  \n  trackParams:"+trackMap+" ")

        /**
         * 以百川suite打开url
         * url 链接地址
         */
        AlibcTrade.openByUrl(activity,suiteName, url, webView, webViewClient, webChromeClient, showParams, params, trackMap,
                object : AlibcTradeCallback {

                    // Both callback paths pass their arguments on unchanged, including a null
                    // tradeResult.
                    override fun onTradeSuccess(tradeResult: AlibcTradeResult?) {
                        Logger.log("openByUrl onTradeSuccess  tradeResult:"+tradeResult)
                        callback?.onTradeSuccess(tradeResult)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        Logger.log("openByUrl onFailure  code："+code+" msg："+msg)
                        callback?.onFailure(code, msg)
                    }
                })
    }

    /**
     * Works like openByUrl but picks the page by basePage and bizCode instead of a URL. It does
     * not log its arguments before the call.
     */
    @JvmStatic
    fun openByBizCode(activity: Activity,
                      basePage: AlibcBasePage?,
                      webView: WebView?,
                      webViewClient: WebViewClient?,
                      webChromeClient: WebChromeClient?,
                      bizCode: String?,
                      showParams: AlibcShowParams?,
                      params: AlibcTaokeParams?,
                      trackMap: Map<String, String>?,
                      callback: AlibcTradeCallback?) {

        AlibcTrade.openByBizCode(activity, basePage, webView, webViewClient, webChromeClient, bizCode, showParams, params, trackMap,
                object : AlibcTradeCallback {

                    override fun onTradeSuccess(tradeResult: AlibcTradeResult?) {
                        Logger.log("openByUrl onTradeSuccess  tradeResult:"+tradeResult)
                        callback?.onTradeSuccess(tradeResult)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        Logger.log("openByUrl onFailure  code："+code+" msg："+msg)
                        callback?.onFailure(code, msg)
                    }
                })
    }

    /**
     * Like setTaokeParams, setChannel and setSyncForTaoke below, this hands its argument unchanged
     * to the matching static AlibcTradeSDK setter, with no check or logging.
     */
    @JvmStatic
    fun setISVVersion(isvVersion: String) {
        /**
         * 设置ISV app version
         */
        AlibcTradeSDK.setISVVersion(isvVersion)
    }

    @JvmStatic
    fun setTaokeParams (params: AlibcTaokeParams) {
        /**
         * 设置Taoke 保存参数
         */
        AlibcTradeSDK.setTaokeParams(params)
    }





    /**
     * 设置渠道
     * @param typeName		渠道类型名
     * @param channelName		渠道名
     */
    @JvmStatic
    fun setChannel(typeName: String, channelName: String) {
        AlibcTradeSDK.setChannel(typeName, channelName)
    }

    /**
     * This helper keeps no copy of the flag.
     */
    @JvmStatic
    fun setSyncForTaoke(syncForTaoke: Boolean) {
        AlibcTradeSDK.setSyncForTaoke(syncForTaoke)
    }

    @JvmStatic
    val loginSession: String?
        get() {

            val session = AlibcLogin.getInstance().getSession()

           return JSONUtils.objToJson(session)
        }
}
