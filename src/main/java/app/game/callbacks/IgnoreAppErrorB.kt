/*
 * Swallows the exception and leaves all state and UI unchanged.
 */
package app.game.callbacks

import com.lib.network.exception.AppException

// 忽略错误回调
object IgnoreAppErrorB : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
    }

}
