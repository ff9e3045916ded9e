/*
 * Posts the world's formatted addition as the detail keyword, or an empty string when it is null.
 */
package app.game.callbacks

import com.lib.model.user.UserSeaWorld
import com.module.game.vm.GameDetailVM

class GameDetailWorldObserver(private val vm: GameDetailVM) : Function1<UserSeaWorld, Unit> {
    override fun invoke(world: UserSeaWorld) {
        vm.keyword.postValue(world.additionFormatted ?: "")
    }
}
