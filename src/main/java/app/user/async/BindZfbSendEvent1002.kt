/*
 * Callback that ignores the returned WithDrawAccount and only emits single live event 1002.
 */
package app.user.async

import com.lib.model.user.WithDrawAccount
import com.module.user.vm.BindZfbVM

// 设置支付方式/账号成功后广播 1002。
internal class BindZfbSendEvent1002(
    private val viewModel: BindZfbVM,
) : Function1<WithDrawAccount, Unit> {
    override fun invoke(it: WithDrawAccount) {
        viewModel.sendSingleLiveEvent(1002)
    }
}
