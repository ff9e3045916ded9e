/*
 * Callback that stores each loaded UserBean into the account manager view model's user field.
 */
package app.user.async

import com.lib.model.model.UserBean
import com.module.user.vm.AccountManagerVM

// 加载成功时把 UserBean 同步到账户管理 ViewModel。
internal class AccountUserBeanSetter(
    private val viewModel: AccountManagerVM,
) : Function1<UserBean, Unit> {
    override fun invoke(it: UserBean) {
        viewModel.user.set(it)
    }
}
