/*
 * On rename failure, clears the loading flag first and then toasts the exception's error message.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.module.user.vm.ModifyNameVM

class ModifyNameErrorHandler(private val vm: ModifyNameVM) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        vm.loading.postValue(false)
        ToastUtil.showToast(e.errorMsg)
    }
}
