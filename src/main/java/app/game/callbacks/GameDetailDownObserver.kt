/*
 * Pushes each received download bean into the detail view model's downloadBean via postValue.
 */
package app.game.callbacks

import com.lib.model.game.GameDownBean
import com.module.game.vm.GameDetailVM

class GameDetailDownObserver(private val vm: GameDetailVM) : Function1<GameDownBean, Unit> {
    override fun invoke(bean: GameDownBean) {
        vm.downloadBean.postValue(bean)
    }
}
