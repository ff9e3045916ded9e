package app.user.async

import com.lib.model.model.UserConchBalance
import com.module.user.vm.MyVM

/**
 * Stores the fetched conch balance on the view model.
 */
internal class UserBalanceCallback(
    private val viewModel: MyVM
) : Function1<UserConchBalance, Unit> {
    override fun invoke(balance: UserConchBalance) {
        viewModel.conchBalance.set(balance)
    }
}
