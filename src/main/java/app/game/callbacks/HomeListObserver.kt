package app.game.callbacks

import com.lib.model.game.GameItem
import com.module.game.vm.HomeVM

class HomeListObserver(private val vm: HomeVM) : Function1<List<GameItem>, Unit> {
    override fun invoke(list: List<GameItem>) {
        // Replaces the whole list; an empty result is published as it is.
        vm.games.postValue(list)
    }
}
