/*
 * Writes the exception's error message to the logger, which is imported here as ErrorLog.
 */
package app.user.async

import com.lib.network.exception.AppException
import com.lib.core.logger.Logger as ErrorLog

object ErrorLogHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        ErrorLog.log(e.errorMsg)
    }
}
