package app.user.async

import com.lib.model.config.SettingInfo
import com.module.user.vm.MyVM

// 设置列表：写入列表并刷新。
internal class MyVMAddressListSetter(
    private val viewModel: MyVM,
) : Function1<List<SettingInfo>, Unit> {
    /**
     * The active states are applied and posted once the settings list is set.
     */
    override fun invoke(it: List<SettingInfo>) {
        viewModel.settings.set(it)
        MyVM.applySettingsActiveState(viewModel)
    }
}
