/*
 * Handles the submit of the Zfb binding form: it closes the keyboard, reads four fields from
 * BindZfbVM and toasts a prompt for the first required field that is empty. Once account, real
 * name and code are all filled, it builds a WithDrawCountRequest and sends it through
 * viewModel.request. An empty payAccount selects the add call, and any other payAccount selects
 * the update coroutine. Each of the two routes has its own success handler and its own error
 * notifier.
 */
package app.user.async

import android.view.View
import com.lib.core.utils.KeyboardUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.request.WithDrawCountRequest
import com.module.base.common.request
import com.module.user.vm.BindZfbVM

/**
 * Checks account, real name and code in order, then submits.
 */
internal class BindZfbSubmitAction(
    private val view: View,
    private val viewModel: BindZfbVM
) : Function0<Unit> {
    override fun invoke() {
        // The keyboard is closed before validation, so it is hidden whether a prompt is shown or
        // the request is sent.
        KeyboardUtils.closeKeyboard(view)
        val account = viewModel.account.get()
        val realName = viewModel.realName.get()
        // idCard is never validated, so whatever accountHint holds, including null, goes into the
        // request as it is.
        val idCard = viewModel.accountHint.get()
        val code = viewModel.captcha.get()
        // The chain stops at the first empty field: with both account and code empty, only the
        // account prompt is shown.
        if (account.isNullOrEmpty()) {
            ToastUtil.showToast("请输入支付宝账号")
        } else if (realName.isNullOrEmpty()) {
            ToastUtil.showToast("请输入支付宝认证的真实姓名")
        } else if (code.isNullOrEmpty()) {
            ToastUtil.showToast("请输入验证码")
        } else {
            // Reached only when account, real name and code are non-empty.
            val withDrawCountRequest = WithDrawCountRequest(account, realName, idCard, code)
            // No existing pay account: add a new one, otherwise update it
            if (viewModel.payAccount.isNullOrEmpty()) {
                // Add route: the block passes payType along with the request, success goes to
                // BindZfbWithdrawSuccessHandler and failures go to ToastErrorNotifier.
                viewModel.request(
                    block = { viewModel.withdrawServices.requestAddWithDrawCount(viewModel.payType, withDrawCountRequest) },
                    success = BindZfbWithdrawSuccessHandler(viewModel),
                    error = ToastErrorNotifier
                )
            } else {
                // Update route: the block runs UpdateWithDrawCountCoroutine with the same request,
                // success goes to BindZfbSendEvent1002 and failures go to ToastErrorNotifierTwo.
                viewModel.request(
                    block = { viewModel.UpdateWithDrawCountCoroutine(withDrawCountRequest) },
                    success = BindZfbSendEvent1002(viewModel),
                    error = ToastErrorNotifierTwo
                )
            }
        }
    }
}
