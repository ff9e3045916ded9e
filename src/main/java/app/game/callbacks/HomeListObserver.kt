/*
 * Forwards each received game list unchanged to the home view model's games via postValue.
 */
package app.game.callbacks

import com.lib.model.game.GameBean
import com.module.game.vm.HomeVM

class HomeListObserver(private val vm: HomeVM) : Function1<List<GameBean>, Unit> {
    override fun invoke(list: List<GameBean>) {
        vm.games.postValue(list)
    }
}
