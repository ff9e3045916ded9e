/*
 * Success callback that ignores the WithDrawAccount payload and emits event 1001, unlike the 1002
 * callback.
 */
package app.user.async

import com.lib.model.user.WithDrawAccount
import com.module.user.vm.BindZfbVM

// 提现账号设置成功后广播 1001。
internal class BindZfbWithdrawSuccessHandler(
    private val viewModel: BindZfbVM,
) : Function1<WithDrawAccount, Unit> {
    override fun invoke(it: WithDrawAccount) {
        viewModel.sendSingleLiveEvent(1001)
    }
}
