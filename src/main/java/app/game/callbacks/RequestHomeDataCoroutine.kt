/*
 * Loads all home tabs concurrently and publishes the merged result. requestHomeData starts one
 * homeInfoRequest per tab, then turns each successful response into a HomeDataEntity holding
 * either a game list or, when a tab has no items, ranking data. homeInfoRequest wraps errors in
 * Result, so one failing tab does not cancel the rest.
 */
package app.game.callbacks

import com.lib.model.entity.ConchRankingData
import com.lib.model.entity.HomeDataEntity
import com.lib.model.entity.UserRankingData
import com.lib.model.game.HomeDataModel
import com.lib.model.game.HomeTabModel
import com.lib.network.response.WaResponse
import com.module.game.vm.HomeVM
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun HomeVM.requestHomeData(tabList: List<HomeTabModel>) {
    // map keeps tab order, so result i belongs to tabList[i].
    val deferred = coroutineScope {
        tabList.map { item ->
            async {
                homeInfoRequest(item)
            }
        }
    }.awaitAll()

    val resultList = mutableListOf<HomeDataEntity>()
    deferred.forEachIndexed { index, result ->
        val tabModel = tabList[index]
        result.onSuccess { response ->
            if (response.haveData()) {
                val data = response.resultData as HomeDataModel?
                val content = data?.content
                val items = content?.items
                if (items != null) {
                    // Non-null items implies non-null data, so data!! cannot throw here.
                    resultList.add(HomeDataEntity(data!!.name, data.code, items.toMutableList()))
                } else {
                    // Tabs without a game list carry ranking data instead
                    val name = data?.name
                    val code = data?.code
                    val conchData = ConchRankingData(true, data?.content?.conchRanking, null)
                    val rankingData = UserRankingData(true, data?.content?.userRanking, null)
                    resultList.add(HomeDataEntity(name, code, null, conchData, rankingData, data?.content?.avgRank?.toMutableList()))
                }
            }
        }.onFailure {
        }
    }

    // Failed and data-less tabs are dropped: with tabs A, B, C where B fails, two entries replace
    // the old list.
    homeDataList.clear()
    homeDataList.addAll(resultList)
    homeData.postValue(resultList)
    loading.postValue(false)
}

private suspend fun HomeVM.homeInfoRequest(homeTab: HomeTabModel) : Result<WaResponse<HomeDataModel>> {
    return try {
        val dataResult = homeServices.requestHomeData(homeTab.id.toString(),"0","0","0","30")
        Result.success(dataResult)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
