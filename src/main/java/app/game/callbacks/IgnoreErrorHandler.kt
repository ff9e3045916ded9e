/*
 * Error callback whose invoke discards the exception it receives and does nothing.
 */
package app.game.callbacks

import com.lib.network.exception.AppException

object IgnoreErrorHandler : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {}
}
