/*
 * Loads a paged list of BenefitInfo from GameServices, 20 items per request, and publishes each
 * result through welfareList while loading and refreshing report progress to the view.
 */
package com.module.user.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.model.game.BenefitInfo
import com.lib.network.api.GameServices
import com.module.base.common.request

class MyRankListVM(
    internal val gameServices: GameServices
) : BaseViewModel() {

    val loading = MediatorLiveData<Boolean>()
    val refreshing = MediatorLiveData<Boolean>()
    private var page = 0
    val welfareList = MutableLiveData<List<BenefitInfo>>()

    override fun reFreshData() {
        super.reFreshData()
        requestWelfareList(false)
    }

    fun requestWelfareList(loadMore: Boolean) {
        // A fresh load restarts at page 1, while load-more reuses the current page number.
        page = if (!loadMore) 1 else page
        refreshing.value = loadMore
        if (!loadMore) loading.value = true
        // The page advances only after a full page of 20 arrives, so after a short page the next
        // load-more asks for the same page again; errors post an empty list.
        request({
            gameServices.requestGameMyWelfareList(page, 20)
        }, success = {
            loading.postValue(false)
            if (it.size >= 20) page++
            welfareList.postValue(it)
        }, error = {
            loading.postValue(false)
            welfareList.postValue(emptyList())
        }, errorInterceptor = {
            loading.postValue(false)
        })
    }

}
