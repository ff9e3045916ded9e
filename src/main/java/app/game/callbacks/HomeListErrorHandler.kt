/*
 * Handles a home list error by posting an empty game list to the view model's games.
 */
package app.game.callbacks

import com.lib.network.exception.AppException
import com.module.game.vm.HomeVM

class HomeListErrorHandler(private val vm: HomeVM) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
        vm.games.postValue(emptyList())
    }
}
