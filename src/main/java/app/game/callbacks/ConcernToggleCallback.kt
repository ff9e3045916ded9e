/*
 * Handles a follow/unfollow response: on success it sets isSubscribed from concernState, and on
 * failure it shows a toast.
 */
package app.game.callbacks

import com.lib.core.utils.ToastUtil
import com.lib.network.response.WaResponse
import com.module.game.vm.GameDetailVM

// 申请关注游戏回调
class ConcernToggleCallback(
    private val concernState: Int,
    private val viewModel: GameDetailVM
) : Function1<WaResponse<*>, Unit> {

    override fun invoke(it: WaResponse<*>) {
        if (it.isSuccess) {
            // A concernState of 1 is a follow, which also disables the award and sends single
            // event 10053 with resultData; other values only clear isSubscribed.
            if (concernState == 1) {
                viewModel.isSubscribed.set(true)
                viewModel.isAwardEnabled.set(false)
                // 关注成功后发送单次事件
                viewModel.sendSingleLiveEvent(
                    10053,
                    obj = it.resultData
                )

            } else {
                viewModel.isSubscribed.set(false)
            }
        } else {
            // Uses the server message first and falls back to text chosen by concernState when it
            // is empty.
            ToastUtil.showToast(
                if (it.message.isNotEmpty()) it.message else
                    if (concernState == 1) "添加关注失败" else "取消关注失败"
            )
        }
    }
}
