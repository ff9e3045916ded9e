/*
 * Error callback that ignores the exception and does nothing.
 */
package app.user.async

import com.lib.network.exception.AppException

object NoOpErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
