/*
 * Wraps each received ranking in ConchRankingData and posts it to the home view model; isMine true
 * fills the second slot, false the third, and leaves the other null.
 */
package app.game.callbacks

import com.lib.model.entity.ConchRankingData
import com.lib.model.game.ConchRanking
import com.module.game.vm.HomeVM

/**
 * 首页贝壳排行回调。
 */
class HomeConchRankingObserver(
    private val isMine: Boolean,
    private val homeVm: HomeVM,
) : Function1<ConchRanking, Unit> {

    override fun invoke(rank: ConchRanking) {
        val data: ConchRankingData =
            ConchRankingData(isMine, if (isMine) rank else null, if (isMine) null else rank)
        homeVm.conchRanking.postValue(data)
    }
}
