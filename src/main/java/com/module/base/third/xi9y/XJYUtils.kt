/*
 * Holds the link and ad slot constants, registers the slot codes through init, and builds the
 * signed entry URL for a user's game center page.
 */
package com.module.base.third.xi9y

import android.os.Build

import com.lib.core.utils.MD5Utils

object XJYUtils {
    const val XJY_HOST = "https://smart.xijiuyou.com"
    const val XJY_MAIN_LINK = "${XJY_HOST}/#/gameRouter/index"
    const val APP_ID = "YOUR_APP_ID"
    const val APP_SECRET = "YOUR_APP_SECRET"

    const val CSJ_REWARD_VIDEO_CODE = "YOUR_CSJ_REWARD_VIDEO_CODE"
    const val CSJ_INTERACTION = "YOUR_CSJ_INTERACTION_CODE"
    const val CSJ_FULL_VIDEO_CODE = ""
    const val CSJ_BANNER_600_90 = "YOUR_CSJ_BANNER_CODE"


    @JvmStatic
    fun init(){
        // Registers platform 0 together with the four slot codes through AdConfigHelper.
        AdConfigHelper.saveAdvertConfig(
            AdvertConfig.Builder()
            .platform(0)
            .rewardVideoCode(CSJ_REWARD_VIDEO_CODE)
            .fullVideoCode(CSJ_FULL_VIDEO_CODE)
            .interactCode(CSJ_INTERACTION)
            .bannerCode(CSJ_BANNER_600_90)
            .build())
    }
    /**
     * 获取主页
     */
    //包含userId token androidosv和渠道标识
    @JvmStatic
    fun getXjyMainLink(userId:String, deviceID:String, oaid:String):String{
        val id:String
        // On API 29 and above the oaid stands in as the device id; otherwise deviceID is used. The
        // chosen value goes into both the signed string and the URL.
        if(Build.VERSION.SDK_INT>=29){
            id = oaid
        }else{
            id = deviceID
        }
        // APP_SECRET follows the last parameter with no separator. The lowercased MD5 of this
        // string becomes the token, and the secret itself never appears in the URL.
        val jsEncode = "channelId=${APP_ID}&channelUid=${userId}&deviceId=${id}&ptype=2${APP_SECRET}"
        val jsEncodeMd5 = MD5Utils.md5(jsEncode)
        val token = jsEncodeMd5.lowercase()
        val mainLink = StringBuilder(XJY_MAIN_LINK)
        // XJY_MAIN_LINK contains no '?', so one is added and the query follows the hash route.
        if(!XJY_MAIN_LINK.contains("?")){
            mainLink.append("?")
        }
        mainLink.append("ptype=2&deviceId=").apply {
            append(id)
            append("&channelId=")
            append(APP_ID)
            append("&androidosv=")
            // androidosv is sent in the URL but is not part of the signed string.
            append(Build.VERSION.SDK_INT)
            append("&channelUid=")
            append(userId)
            append("&token=")
            append(token)
        }
        return mainLink.toString()
    }
}
