/*
 * Classifies the install channel with one substring test per ad network on DeviceConstant.channel,
 * which is read fresh on every call. needAddTag is true when any of the five tests matches.
 */
package com.module.base.helper

import com.lib.core.constants.DeviceConstant

object ChannelHelper {


    @JvmStatic
    fun wasBDChannel(): Boolean {
        // This uses contains rather than equality, so a channel such as "baidu_03" also matches.
        return DeviceConstant.channel.contains(CHANNEL_BD)
    }

    @JvmStatic
    fun wasKSChannel(): Boolean {
        return DeviceConstant.channel.contains(CHANNEL_KS)
    }

    @JvmStatic
    fun wasTTChannel(): Boolean {
        return DeviceConstant.channel.contains(CHANNEL_TT)
    }

    @JvmStatic
    fun wasTencentChannel(): Boolean {
        return DeviceConstant.channel.contains(CHANNEL_TENCENT)
    }

    @JvmStatic
    fun wasUCChannel(): Boolean {
        return DeviceConstant.channel.contains(CHANNEL_UC)
    }

    @JvmStatic
    fun needAddTag(): Boolean {
        // The order here does not change the result, unlike the first-match order in
        // ActiveHelper.activateApp.
        return wasBDChannel()
                || wasKSChannel()
                || wasTTChannel()
                || wasUCChannel()
                || wasTencentChannel()
    }

    //百度 渠道
    const val CHANNEL_BD = "baidu"

    //头条 渠道
    const val CHANNEL_TT = "toutiao"

    //快手 渠道
    const val CHANNEL_KS = "ks_tg"

    //UC 渠道
    const val CHANNEL_UC = "uc_"

    //腾讯 渠道
    const val CHANNEL_TENCENT = "tengxun_"

}
