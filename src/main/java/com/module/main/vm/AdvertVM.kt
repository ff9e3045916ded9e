/*
 * Exposes advert fields as observables for data binding; reFreshData loads nothing, so values come
 * only from outside setters.
 */
package com.module.main.vm

import androidx.databinding.ObservableField

import com.lib.core.base.BaseViewModel

class AdvertVM : BaseViewModel() {

    var cooldownText = ObservableField<String>()
    var cooldownPeriods = ObservableField<Int>()
    var skipText = ObservableField<String>()
    var activityUrl = ObservableField<String>()
    var imageUrl = ObservableField<String>()

    override fun reFreshData() {

    }

}
