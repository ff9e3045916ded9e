package com.alromex.ppyw.ui.main.user.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.model.unuse.AccountDetail
import com.module.base.common.request
import dagger.hilt.android.lifecycle.HiltViewModel
import service.PreMainService
import javax.inject.Inject

/**
 * One income tab: type 0 all, 1 reward, 2 withdraw, 4 exchange. Pages hold 20 entries.
 */
@HiltViewModel
class IncomeDetailVM @Inject constructor(
    val mainService: PreMainService
) : BaseViewModel() {

    var type = 0

    /**
     * The last page loaded; null when a load failed.
     */
    val listData = MutableLiveData<List<AccountDetail>?>()

    /**
     * True while the last load was a load more, so the page observer appends instead of replacing.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Pull-to-refresh state, read by the list binding.
     */
    @JvmField
    val refreshing = MediatorLiveData<Boolean>()

    /**
     * Pages count from 1; the page only advances after a full page is returned.
     */
    private var page = 1

    fun loadData(more: Boolean) {
        if (!more) page = 1
        loading.value = more
        if (!more) refreshing.value = true
        request({ mainService.requestIncomeDetail(type, page, 20) }, {
            refreshing.postValue(false)
            if (it.size >= 20) page += 1
            listData.postValue(it)
        }, {
            refreshing.postValue(false)
            listData.postValue(null)
        }, {
            refreshing.postValue(false)
        })
    }
}
