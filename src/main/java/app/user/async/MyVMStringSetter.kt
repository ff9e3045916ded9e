/*
 * Each call overwrites title with the latest string; earlier values are not kept.
 */
package app.user.async

import com.module.user.vm.MyVM

// 把返回的字符串写入 title。
internal class MyVMStringSetter(
    private val viewModel: MyVM,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        viewModel.title.set(it)
    }
}
