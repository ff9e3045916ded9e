package handler

import com.module.user.vm.BindZfbVM
import io.reactivex.rxjava3.functions.Action

/**
 * Runs when the Alipay form's SMS countdown ends: the label goes back to "send" and sending is
 * enabled again.
 */
class ErrorHandler(private val viewModel: BindZfbVM) : Action {
    override fun run() {
        viewModel.countdown.set(0)
        viewModel.sendEnabled.set(true)
    }
}
