/*
 * Converts this module's parameter classes into Alibc SDK show and taoke objects. Integer codes
 * become SDK enums or strings, unmatched values fall to a fixed default, and null inputs are
 * replaced by defaults.
 */
@file:JvmName("ParamKt")

package com.module.base.third.baichuan

import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams

fun ShowParams.asAlibcShowParams(): AlibcShowParams {
    var alibcShowParams = AlibcShowParams()
    // 0 selects Auto; any other value selects Native.
    when (openType){
        0->alibcShowParams.openType = OpenType.Auto
        else-> alibcShowParams.openType = OpenType.Native
    }
    alibcShowParams.isPageClose = isClose

    when (originalOpenType){
        0->alibcShowParams.setOriginalOpenType(OpenType.Auto)
        else-> alibcShowParams.setOriginalOpenType(OpenType.Native)
    }

    // 1, 2 and 3 pick browser, download and H5 fallbacks; 0 or anything else means none.
    when(nativeOpenFailedMode){
        1->alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpBROWER)
        2->alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD)
        3->alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5)
        else->alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeNONE)
    }

    alibcShowParams.isProxyWebview = isProxyWebview
    alibcShowParams.backUrl = backUrl

    // Only 0 yields "taobao"; any other code yields "tmall".
    when(clientType){
        0->alibcShowParams.clientType = "taobao"
        else->alibcShowParams.clientType = "tmall"
    }
    alibcShowParams.title = title
    alibcShowParams.isProxyWebview = isProxyWebview
    return alibcShowParams
}

fun TaoKeParams.asAlibcTaokeParams(): AlibcTaokeParams {
    var alibcTaokeParams = AlibcTaokeParams(pid, unionId, subPid)
    alibcTaokeParams.adzoneid = adzoneid
    // A null map becomes empty, so the SDK is not handed null extras here.
    alibcTaokeParams.extraParams = extraParams ?: emptyMap()
    return alibcTaokeParams
}


/**
 * A null receiver converts default ShowParams: Auto open types, client type "taobao".
 */
fun ShowParams?.getAlibcShowParams() = (this ?: ShowParams()).asAlibcShowParams()
