/*
 * Stores the fetched UpdateBean and sets updateChecked from its needUpdate().
 * MyVM.applySettingsActiveState runs last, after both fields are set.
 */
package app.user.async

import com.lib.model.model.UpdateBean
import com.module.user.vm.MyVM

internal class MyUpdateBeanHandler(
    private val viewModel: MyVM
) : Function1<UpdateBean, Unit> {
    override fun invoke(bean: UpdateBean) {
        viewModel.updateInfo.set(bean)
        viewModel.updateChecked.set(bean.needUpdate())
        MyVM.applySettingsActiveState(viewModel)
    }
}
