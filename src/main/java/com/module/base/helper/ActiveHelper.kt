/*
 * Sends one activation report for the install's ad channel. activateApp first replaces
 * DeviceConstant.channel with the channel tag, falling back to "toutiao_01" when there is none. It
 * then runs ChannelHelper's substring checks in a fixed order and posts the GDT click ID to the
 * service path of the first match. A channel that matches none sends nothing, and every outcome of
 * the request is only logged.
 */
package com.module.base.helper

import com.lib.core.app.ApplicationHolder
import com.lib.core.constants.DeviceConstant
import com.lib.core.helper.getDollyChannel
import com.lib.core.utils.Utils
import com.lib.network.api.ConfigServices
import com.lib.network.request.APIClient
import com.lib.network.response.WaResponse
import com.module.base.common.requestBaseGlobal
import com.qq.gdt.action.GDTAction
import com.lib.core.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean

object ActiveHelper {

    private const val BD_PATH = "baiduSpreadService"
    private const val KS_PATH = "kuaiShouSpreadService"
    private const val TT_PATH = "touTiaoSpreadCallback"
    private const val UC_PATH = "uCSpreadCallBack"
    private const val TENCENT_PATH = "tengXunSpreadCallBack"

    private val haveActivate = AtomicBoolean(false)

    private fun requestActivate(path: String) {
        Logger.log("requestActivate path :${path}")
        // A missing click ID is sent as an empty value rather than skipping the request.
        val strClickID = GDTAction.getClickID(ApplicationHolder.context) ?: ""
        // Success, error responses and thrown exceptions all end in a log line, and nothing is
        // retried.
        requestBaseGlobal<Any>({
            APIClient.instance.instanceRetrofit(ConfigServices::class.java).requestActivate(path, strClickID) as WaResponse<out Any>
        }, {
            if (it.isSuccess) {
                Logger.log("activateApp:$it")
            } else {
                Logger.log("activateApp: exception errCode：${it.code} errorLog：${it.message}")
            }
        }) {
            Logger.log("activateApp: exception errCode：${it.errCode} errorLog：${it.errorLog} errorMsg：${it.errorMsg}  throwable：${it.throwable}")
        }
    }

    fun activateApp() {
        // This logs the channel as it was before the tag below overwrites it.
        Logger.log("activateApp: ${DeviceConstant.channel}")

        //激活tag
        val strTag = getDollyChannel(Utils.getContext())
        // The fallback contains "toutiao" but neither "ks_tg" nor "baidu", so an install with no
        // tag reports on the toutiao path.
        DeviceConstant.channel = strTag ?: "toutiao_01"

        // The first match wins, so a channel containing both "ks_tg" and "baidu" reports only to
        // the KS path.
        if (ChannelHelper.wasKSChannel()) {
            //广告渠道激活上报
            requestActivate(KS_PATH)
            return
        }

        if (ChannelHelper.wasBDChannel()) {
            //百度
            requestActivate(BD_PATH)
            return
        }
        if (ChannelHelper.wasTTChannel()) {
            //头条
            requestActivate(TT_PATH)
            return
        }
        if (ChannelHelper.wasUCChannel()) {
            //UC
            requestActivate(UC_PATH)
            return
        }

        if (ChannelHelper.wasTencentChannel()) {
            //腾讯
            requestActivate(TENCENT_PATH)
            return
        }

    }


}
