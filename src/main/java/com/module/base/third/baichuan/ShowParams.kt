/*
 * Page-opening options whose integer codes, all defaulting to 0, asAlibcShowParams maps onto Alibc
 * values.
 */
package com.module.base.third.baichuan

data class ShowParams (
    var isClose: Boolean = true,
    var originalOpenType:Int = 0,
    var openType: Int =0,
    var clientType:Int =0,
    var nativeOpenFailedMode:Int = 0,
    var backUrl: String? = null,
    var degradeUrl:String? = null,
    var title:String? = null,
    var isProxyWebview:Boolean = true
)
