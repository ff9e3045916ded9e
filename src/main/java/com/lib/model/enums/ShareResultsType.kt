/*
 * Lint-checked Int codes for share outcomes, using the same 1 success, 2 failure, 3 cancel
 * numbering as the payment results.
 */
package com.lib.model.enums

import androidx.annotation.IntDef

/*
 * 描述：分享结果类型
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(ShareResultsType.SHARE_SUCCESS, ShareResultsType.SHARE_FAILURE, ShareResultsType.SHARE_CANCEL)
annotation class ShareResultsType {
        companion object {
                //分享成功
                const val SHARE_SUCCESS: Int = 1
                //分享失败
                const val SHARE_FAILURE: Int = 2
                //分享取消
                const val SHARE_CANCEL: Int = 3
        }
}
