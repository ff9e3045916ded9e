/*
 * An error callback whose invoke discards the AppException and does nothing.
 */
package app.game.callbacks

import com.lib.network.exception.AppException

/** @description 空实现：不处理错误 */
object SilentErrorHandlerTwo : (AppException) -> Unit {
    override fun invoke(error: AppException) = Unit
}
