/*
 * Lint-checked Int codes for payment outcomes, numbered from 1: success 1, failure 2, cancel 3; 0
 * is not a valid result.
 */
package com.lib.model.enums

import androidx.annotation.IntDef

/*
 * 描述：支付结果类型
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(PayResultsType.PAY_SUCCESS, PayResultsType.PAY_FAILURE, PayResultsType.PAY_CANCEL)
annotation class PayResultsType {
        companion object {
                //支付成功
                const val PAY_SUCCESS: Int = 1
                //支付失败
                const val PAY_FAILURE: Int = 2
                //支付取消
                const val PAY_CANCEL: Int = 3
        }
}
