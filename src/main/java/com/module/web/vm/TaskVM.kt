/*
 * View model exposing one loading flag as MediatorLiveData, so other sources can feed it.
 */
package com.module.web.vm

import androidx.lifecycle.MediatorLiveData

import com.lib.core.base.BaseViewModel

class TaskVM:BaseViewModel() {
    val loading = MediatorLiveData<Boolean>()
}
