/*
 * Holds an address form as observable fields. Some are @JvmField so Java and binding code reach
 * them as plain fields. reFreshData only calls AddressHelper.updateAddress and leaves these fields
 * unchanged.
 */
package com.module.user.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.lib.core.base.BaseViewModel
import com.lib.network.api.AddressServices
import com.module.base.helper.AddressHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindAddressVM @Inject constructor(
    val addressServices: AddressServices
) : BaseViewModel() {
    val loading = MediatorLiveData<Boolean>()
    @JvmField
    val name = ObservableField<String>()
    @JvmField
    val phone = ObservableField<String>()
    val province = ObservableField<String>()
    val city = ObservableField<String>()
    val district = ObservableField<String>()
    @JvmField
    val detail = ObservableField<String>()
    @JvmField
    val postcode = ObservableField<String>()
    /**
     * Starts at 0L, and nothing in this class assigns it.
     */
    var addressId = 0L
    override fun reFreshData() {
        AddressHelper.updateAddress()
    }
}
