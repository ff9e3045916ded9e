/*
 * Wraps each received ranking in UserRankingData and posts it to the home view model; isMine true
 * fills the second slot, false the third, and leaves the other null.
 */
package app.game.callbacks

import com.lib.model.entity.UserRankingData
import com.lib.model.game.UserRanking
import com.module.game.vm.HomeVM

/**
 * 首页用户排行回调。
 */
class HomeUserRankingObserver(
    private val isMine: Boolean,
    private val homeVm: HomeVM,
) : Function1<UserRanking, Unit> {

    override fun invoke(rank: UserRanking) {
        val data: UserRankingData =
            UserRankingData(isMine, if (isMine) rank else null, if (isMine) null else rank)
        homeVm.userRanking.postValue(data)
    }
}
