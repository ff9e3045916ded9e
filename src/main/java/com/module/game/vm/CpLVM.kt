/*
 * Fetches the game tab configuration into tabList, and posts an empty list when the request fails.
 */
package com.module.game.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.model.game.GameCplTab
import com.lib.model.game.NoticeGameBean
import com.lib.network.api.GameServices
import com.module.base.common.request

class CpLVM constructor(internal val gameService: GameServices) : BaseViewModel() {

    val liveData = MediatorLiveData<Any>()
    val mediatorLiveData = MediatorLiveData<Any>()
    val tabList = MutableLiveData<List<GameCplTab>>()
    val notice = MutableLiveData<NoticeGameBean>()

    /**
     * 游戏tab配置
     */
    fun requestGameTabConfig() {
        request({
            gameService.requestGameTabConfig()
        }, {
            tabList.postValue(it)
        }, {
            tabList.postValue(emptyList())
        })
    }


    override fun onResume() {
        super.onResume()
        // Refetches on resume only while no tabs are held, including after a failure left the list
        // empty, so a loaded configuration is not requested again; reFreshData always refetches.
        if (tabList.value.isNullOrEmpty()) {
            requestGameTabConfig()
        }
    }

    override fun reFreshData() {
        requestGameTabConfig()
    }



}
