/*
 * Error callback for the verification-code request: the countdown drops to zero and sending is
 * re-enabled so another code can be requested, while submit is disabled and errorMsg is toasted.
 */
package app.user.async

import com.lib.core.utils.ToastUtil
import com.lib.network.exception.AppException
import com.module.user.vm.BindZfbVM

internal class BindZfbErrorHandler(
    private val viewModel: BindZfbVM,
) : Function1<AppException, Unit> {
    // 发送验证码失败：回滚倒计时与按钮状态。
    override fun invoke(it: AppException) {
        viewModel.countdown.set(0)
        viewModel.sendEnabled.set(true)
        viewModel.submitEnabled.set(false)
        ToastUtil.showToast(it.errorMsg)
    }
}
