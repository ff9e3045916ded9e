/*
 * An error callback that ignores every AppException and returns Unit.
 */
package app.game.callbacks

import com.lib.network.exception.AppException

/** @description 空实现：不处理错误 */
object SilentErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) = Unit
}
