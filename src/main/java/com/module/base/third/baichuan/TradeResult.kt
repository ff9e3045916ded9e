package com.module.base.third.baichuan

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult

/**
 * Every field has a default, so TradeResult() means unsuccessful, with no result and errorCode 0.
 */
data class TradeResult
/**
 * 返回结果
 *
 * @param result     阿里baichuan Result
 * @param errorCode  错误码
 * @param errorMsg   错误消息
 */
/**
 * 返回的结果
 */
/**
 * 返回失败时的错误码
 */
/**
 * 错误原因
 */
(
    /**
     * 是否展示成功
     */
    var sucess: Boolean = false,
    var result: AlibcTradeResult? = null,
    var errorCode: Int = 0,
    var errorMsg: String? = null
)
