/*
 * Error callback whose empty invoke drops each AppException it receives.
 */
package app.game.callbacks

import com.lib.network.exception.AppException

/**
 * 静默处理错误回调。
 */
object IgnoredAppExceptionHandler : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
    }
}
