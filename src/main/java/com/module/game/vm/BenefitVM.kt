/*
 * Requests benefit entries for the current gameType, publishes the full list to benefitList and
 * sets unreadCount to the number of entries whose isRead is false; reFreshData just repeats that
 * request.
 */
package com.module.game.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.model.unuse.GameBenefitBean
import com.lib.network.api.GameServices
import com.module.base.common.request

class BenefitVM constructor(internal val gameService: GameServices) : BaseViewModel() {

    val unreadCount = ObservableField<Int>(0)
    val selectedBenefit = ObservableField<GameBenefitBean?>()

    /**
     * Sent as the request argument, so a change only takes effect on the next requestGameBenefit
     * call.
     */
    var gameType = "xw"

    val benefitList: MutableLiveData<List<GameBenefitBean>> = MutableLiveData()
    val isLoading = ObservableField<Boolean?>()

    val liveData = MediatorLiveData<Any>()


    /**
     * 游戏福利
     */
    fun requestGameBenefit() {
        request({
            gameService.gameBenefit(gameType)
        }, {
            val unRead = arrayListOf<GameBenefitBean>()
            it.forEach { item ->
                if (!item.isRead) {
                    unRead.add(item)
                }
            }
            unreadCount.set(unRead.size)
            benefitList.postValue(it)
        }, {
            benefitList.postValue(emptyList())
            unreadCount.set(0)
        })
    }

    override fun reFreshData() {
        requestGameBenefit()
    }


}
