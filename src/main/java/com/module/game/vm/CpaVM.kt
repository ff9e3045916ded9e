/*
 * Holds a single MediatorLiveData and does nothing on refresh.
 */
package com.module.game.vm

import androidx.lifecycle.MediatorLiveData
import com.lib.core.base.BaseViewModel

class CpaVM : BaseViewModel() {

    val liveData = MediatorLiveData<Any>()

    override fun reFreshData() {

    }

}
