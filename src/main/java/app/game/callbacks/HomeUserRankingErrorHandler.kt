/*
 * On a user ranking error, posts UserRankingData holding only the isMine flag, with both ranking
 * slots null; the error itself is discarded.
 */
package app.game.callbacks

import com.lib.model.entity.UserRankingData
import com.lib.network.exception.AppException
import com.module.game.vm.HomeVM

/**
 * 首页用户排行错误回调。
 */
class HomeUserRankingErrorHandler(
    private val isMine: Boolean,
    private val homeVm: HomeVM,
) : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
        val data: UserRankingData = UserRankingData(isMine, null, null)
        homeVm.userRanking.postValue(data)
    }
}
