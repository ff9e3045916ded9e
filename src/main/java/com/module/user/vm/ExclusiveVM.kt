/*
 * Holds customer service details that the page binds, filled from AppConfigUtils on each refresh.
 */
package com.module.user.vm

import androidx.databinding.ObservableField
import com.lib.core.base.BaseViewModel
import com.lib.model.helper.AppConfigUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExclusiveVM @Inject constructor() : BaseViewModel() {
    val customerWx = ObservableField<String>() // 客服微信号
    val customerTime = ObservableField<String>() // 客服在线时间
    val customerQrCode = ObservableField<String>() // 客服微信二维码

    override fun reFreshData() {
        // The superclass refresh runs first. Then the three values are read once, so later config
        // changes show only after the next refresh.
        super.reFreshData()
        customerWx.set(AppConfigUtils.customerWX())
        customerQrCode.set(AppConfigUtils.customerWeChatImg())
        customerTime.set(AppConfigUtils.customerTime())
    }
}
