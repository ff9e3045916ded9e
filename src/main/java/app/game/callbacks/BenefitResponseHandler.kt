/*
 * Logs a benefit-read response's success flag and, only on success, asks the view model to reload
 * game benefits.
 */
package app.game.callbacks

import com.lib.core.logger.Logger
import com.lib.network.response.WaResponse
import com.module.game.vm.BenefitVM

class BenefitResponseHandler(private val vm: BenefitVM) : Function1<WaResponse<*>, Unit> {
    override fun invoke(response: WaResponse<*>) {
        Logger.log("readBenefit sucess ${response.isSuccess}")
        if (response.isSuccess) {
            vm.requestGameBenefit()
        }
    }
}
