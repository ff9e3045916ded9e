package app.user.async

import android.view.View
import com.lib.core.utils.KeyboardUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.request.WithDrawCountRequest
import com.module.base.common.request
import com.module.user.vm.BindZfbVM

/**
 * Checks account, real name, ID card and code in order, then submits.
 */
internal class BindZfbSubmitAction(
    private val view: View,
    private val viewModel: BindZfbVM
) : Function0<Unit> {
    override fun invoke() {
        // Keyboard is closed before validation, whatever the outcome.
        KeyboardUtils.closeKeyboard(view)
        val account = viewModel.account.get()
        val realName = viewModel.realName.get()
        val idCard = viewModel.accountHint.get()
        val code = viewModel.captcha.get()
        // Only the first null or empty field's prompt is shown; no request is sent.
        if (account.isNullOrEmpty()) {
            ToastUtil.showToast("请输入支付宝账号")
        } else if (realName.isNullOrEmpty()) {
            ToastUtil.showToast("请输入支付宝认证的真实姓名")
        } else if (idCard.isNullOrEmpty()) {
            ToastUtil.showToast("请输入身份证号码")
        } else if (code.isNullOrEmpty()) {
            ToastUtil.showToast("请输入验证码")
        } else {
            // Reached only when all four fields are non-empty.
            val withDrawCountRequest = WithDrawCountRequest(account, realName, idCard, code)
            // No existing pay account: add a new one, otherwise update it
            if (viewModel.payAccount.isNullOrEmpty()) {
                viewModel.request(
                    requestService = { viewModel.withdrawService.requestAddWithDrawCount(viewModel.payType, withDrawCountRequest) },
                    onNext = BindZfbWithdrawSuccessHandler(viewModel),
                    onError = ToastErrorNotifier
                )
            } else {
                // Updating uses its own success handler and error notifier.
                viewModel.request(
                    requestService = { UpdateWithDrawCountCoroutine(viewModel, withDrawCountRequest) },
                    onNext = BindZfbSendEvent1002(viewModel),
                    onError = ToastErrorNotifierTwo
                )
            }
        }
    }
}
