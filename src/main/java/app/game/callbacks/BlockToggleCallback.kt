/*
 * Handles a block/unblock response: on success it sets the view model's award and subscription
 * flags from blockState, and on failure it shows a toast.
 */
package app.game.callbacks

import com.lib.core.utils.ToastUtil
import com.lib.network.response.WaResponse
import com.module.game.vm.GameDetailVM

// 申请屏蔽游戏回调
class BlockToggleCallback(
    private val blockState: Int,
    private val viewModel: GameDetailVM
) : Function1<WaResponse<*>, Unit> {

    override fun invoke(it: WaResponse<*>) {
        if (it.isSuccess) {
            // A blockState of 1 means adding the block, which enables the award and clears the
            // subscription; any other value only disables the award.
            if (blockState == 1) {
                viewModel.isAwardEnabled.set(true)
                viewModel.isSubscribed.set(false)
            } else {
                viewModel.isAwardEnabled.set(false)
            }
        } else {
            // Uses the server message first and falls back to fixed text chosen by blockState when
            // that message is empty.
            ToastUtil.showToast(
                if (it.message.isNotEmpty()) it.message else
                    if (blockState == 1) "添加隐藏失败" else "取消隐藏失败"
            )
        }
    }
}
