/*
 * Source-only string annotation that limits annotated values to the two account type constants,
 * for Android lint to check.
 */
package com.lib.model.user

/**
 * 支付宝&&微信
 */
@Retention(AnnotationRetention.SOURCE)
@androidx.annotation.StringDef(value = [WithDrawAccountType.WE_CHAT, WithDrawAccountType.ALI_PAY])
annotation class WithDrawAccountType {
    companion object {
        const val WE_CHAT = "WeChat"
        const val ALI_PAY = "Alipay"
    }
}
