/*
 * Stores the fetched user in the view model, then posts false to the loading flag.
 */
package app.user.async

import com.lib.model.model.UserBean
import com.module.user.vm.MyVM

class UserInfoUpdateHandler(private val vm: MyVM) : (UserBean) -> Unit {
    override fun invoke(it: UserBean) {
        vm.userInfo.set(it)
        vm.loading.postValue(false)
    }
}
