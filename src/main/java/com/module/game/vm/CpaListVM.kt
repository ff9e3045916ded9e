/*
 * Loads CPA games for tabType in pages of 20, stamps each item with that tabType and posts the
 * page to cpaList, with loading flags exposed for the UI.
 */
package com.module.game.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.model.game.CpaGameBean
import com.lib.network.api.GameCpaService
import com.module.base.common.request

class CpaListVM constructor(private val gameCpaService: GameCpaService) : BaseViewModel() {


    var tabType = 0

    @JvmField
    val isLoading = MediatorLiveData<Boolean>()
    val isRefreshing = MediatorLiveData<Boolean>()

    val cpaList = MutableLiveData<List<CpaGameBean>>()

    private var page = 1

    fun loadCommonGames(isRefresh: Boolean, showLoading: Boolean) {
        // When isRefresh is true the stored page is kept; otherwise it restarts at 1.
        this@CpaListVM.page =
            if (isRefresh) {
                this@CpaListVM.page
            } else 1
        this@CpaListVM.isRefreshing.value = isRefresh
        if (!isRefresh && showLoading) {
            this@CpaListVM.isLoading.value = true
        }
        request({
            gameCpaService.requestGameCpaList(
                page, 20, tabType, 0, 0,
                "", "", "", 0
            )
        }, {
            isLoading.postValue(false)
            for (item in it) {
                item.tabType = tabType
            }
            // A full page of 20 advances the counter for the next call. For example, 20 items from
            // page 1 make the next kept-page call ask for page 2, while 15 items leave it at page
            // 1.
            if (it.size >= 20) {
                this@CpaListVM.page++
            }
            cpaList.postValue(it)
        }, {
            // Both failure callbacks clear the loading flag and post an empty list.
            isLoading.postValue(false)
            cpaList.postValue(emptyList())
        }, {
            isLoading.postValue(false)
            cpaList.postValue(emptyList())
        })
    }

    override fun reFreshData() {
    }
}
