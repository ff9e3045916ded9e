/*
 * Publishes the fetched user to HomeVM.user, and postValue lets this run from any thread.
 */
package app.game.callbacks

import com.lib.model.model.UserBean
import com.module.game.vm.HomeVM

// 用户信息回调
class UserInfoCallback(private val viewModel: HomeVM) : Function1<UserBean, Unit> {


    override fun invoke(it: UserBean) {
        viewModel.user.postValue(it)
    }

}
