/*
 * Withdrawal payout account record whose two flags default to false when omitted.
 */
package com.lib.model.user

data class WithDrawAccount(
    val accountId: Long,
    val account: String?,
    val realName: String?,
    val type: String?, //支付宝 & 微信
    val canChange: Boolean = false,  //是否可以删除
    val isDefault: Boolean = false,//是否为默认账户
)
