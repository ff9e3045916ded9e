/*
 * Observers of settingsLiveData receive an empty list replacing any earlier value, and postValue
 * allows calling from a background thread.
 */
package app.user.async

import com.lib.network.exception.AppException
import com.module.user.vm.MyVM

// 设置失败：向 settingsLiveData 发送空列表。
internal class MyVMErrorMarker(
    private val viewModel: MyVM,
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) = viewModel.settingsLiveData.postValue(emptyList())
}
