/*
 * On any failure, posts false to the view model's loading flag, the same as MyVMErrorHideHandler.
 */
package app.user.async

import com.lib.network.exception.AppException
import com.module.user.vm.MyVM

class MyVMErrorHideHandler2(private val vm: MyVM) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        vm.loading.postValue(false)
    }
}
