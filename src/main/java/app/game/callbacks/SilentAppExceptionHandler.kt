/*
 * Singleton error callback whose empty invoke ignores each AppException.
 */
package app.game.callbacks

import com.lib.network.exception.AppException

/**
 * 静默错误回调。
 */
object SilentAppExceptionHandler : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
    }
}
