/*
 * Backs an about page with observable fields that its layout binds. reFreshData fills the version
 * and developer name locally. It then issues two requests, one for user info and one for the
 * config JSON. Each request has result and error handlers built on this view model, which write
 * back into these fields.
 */
package com.module.user.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.user.async.AboutOursErrorHandler
import app.user.async.AboutOursDeveloperErrorHandler
import app.user.async.AboutOursUserBeanHandler
import app.user.async.AboutOursUserInfoCoroutine
import app.user.async.AppConfigApplyHandler
import app.user.async.requestConfigJson
import com.lib.core.base.BaseViewModel
import com.lib.core.constants.DeviceConstant
import com.lib.model.helper.AppConfigUtils
import com.lib.network.api.ConfigServices
import com.lib.network.api.UserServices
import com.module.base.common.requestWithoutCheck
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutOursVM @Inject constructor(
    val userService: UserServices,
    val configServices: ConfigServices
) : BaseViewModel() {
    var lastUpdateTime: Long = 0L //最近更新时间
    var clickCount = 0 //点击次数
    val version = ObservableField<String>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Starts visible. Nothing in this class changes it.
     */
    var developerVisible = ObservableField(true)

    /**
     * 开发者名称
     */
    val developer = ObservableField<String>()

    /**
     * 服务介绍
     */
    val serviceInfo = ObservableField<String?>()

    /**
     * Starts false. Nothing in this class sets it.
     */
    val checked = ObservableField(false)

    override fun reFreshData() {
        // The version is a fixed prefix joined to the commit id, so a commitID of "abc" gives
        // "2.0.3.abc".
        version.set("2.0.3.${DeviceConstant.commitID}")
        developer.set(AppConfigUtils.developer())
        // Both requests are issued in this one call, and neither uses the other's result here.
        requestWithoutCheck(
            { AboutOursUserInfoCoroutine(this) },
            AboutOursUserBeanHandler(this),
            AboutOursDeveloperErrorHandler(this)
        )
        requestWithoutCheck(
            { requestConfigJson() },
            AppConfigApplyHandler(this),
            AboutOursErrorHandler(this)
        )
    }

}
