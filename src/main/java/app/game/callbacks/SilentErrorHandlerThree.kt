/*
 * A no-op error callback: any AppException passed in is discarded.
 */
package app.game.callbacks

import com.lib.network.exception.AppException

/** @description 空实现：不处理错误 */
object SilentErrorHandlerThree : (AppException) -> Unit {
    override fun invoke(error: AppException) = Unit
}
