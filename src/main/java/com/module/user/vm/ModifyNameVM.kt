/*
 * Holds a loading flag and two data-bound strings, hint and name; refreshing does nothing, so
 * every value is set from outside.
 */
package com.module.user.vm

import service.PreMainService
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.lib.core.base.BaseViewModel

class ModifyNameVM(val mainService: PreMainService) : BaseViewModel() {

    override fun reFreshData() = Unit

    val loading = MediatorLiveData<Boolean>()
    val hint = ObservableField<String>()
    val name = ObservableField<String>()
}
