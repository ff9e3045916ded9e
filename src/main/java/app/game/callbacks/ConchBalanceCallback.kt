/*
 * Publishes the fetched conch balance to HomeVM.conchBalance, and postValue lets this run off the
 * main thread.
 */
package app.game.callbacks

import com.lib.model.model.UserConchBalance
import com.module.game.vm.HomeVM

// 海螺余额回调
class ConchBalanceCallback(private val viewModel: HomeVM) : Function1<UserConchBalance, Unit> {


    override fun invoke(it: UserConchBalance) {
        viewModel.conchBalance.postValue(it)
    }
}
