/*
 * Error callback for benefit reads that logs a fixed failure message and ignores the exception's
 * details.
 */
package app.game.callbacks

import com.lib.core.logger.Logger
import com.lib.network.exception.AppException

object ReadBenefitFailHandler : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        Logger.log("readBenefit fail")
    }
}
