/*
 * On a conch ranking error, posts ConchRankingData holding only the isMine flag, with both ranking
 * slots null; the error itself is discarded.
 */
package app.game.callbacks

import com.lib.model.entity.ConchRankingData
import com.lib.network.exception.AppException
import com.module.game.vm.HomeVM

/**
 * 首页贝壳排行错误回调。
 */
class HomeConchRankingErrorHandler(
    private val isMine: Boolean,
    private val homeVm: HomeVM,
) : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
        val data: ConchRankingData = ConchRankingData(isMine, null, null)
        homeVm.conchRanking.postValue(data)
    }
}
