package app.user.async

import com.module.user.vm.MyVM

// 设置列表：写入列表并刷新。
internal class MyVMAddressListSetter(
    private val viewModel: MyVM,
) : Function1<List<MySettingsBean>, Unit> {
    /**
     * Level info is queried only after the settings list is set.
     */
    override fun invoke(it: List<MySettingsBean>) {
        viewModel.settings.set(it)
        viewModel.queryLevelInfo()
    }
}
