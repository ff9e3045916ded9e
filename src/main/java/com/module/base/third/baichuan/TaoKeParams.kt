/*
 * Taoke attribution ids and extras, all nullable, converted to AlibcTaokeParams by
 * asAlibcTaokeParams.
 */
package com.module.base.third.baichuan

data class TaoKeParams (
    var pid:String? = null,
    var unionId:String? = null,
    var subPid: String? = null,
    var adzoneid:String? = null,
    var extraParams:Map<String, String>? = null,
    var needSetGlobal: Boolean = false
)
