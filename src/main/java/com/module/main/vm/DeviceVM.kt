/*
 * Publishes device and build details to a bound layout: reFreshData copies each value from
 * DeviceConstant into an observable and formats the app version, so the page shows nothing until
 * it is called.
 */
package com.module.main.vm

import androidx.databinding.ObservableField

import com.lib.core.logger.Logger

import com.lib.core.base.BaseViewModel
import com.lib.core.constants.DeviceConstant
import com.lib.core.utils.AppUtils

class DeviceVM : BaseViewModel() {

    val title = ObservableField<String>()

    var phoneInfo = ObservableField<String>()
    var deviceId = ObservableField<String>()
    var msaOaid = ObservableField<String>()
    var cnOaid = ObservableField<String>()
    var umOaid = ObservableField<String>()
    var cpuAbi = ObservableField<String>()
    var osVersion = ObservableField<String>()
    var versionText = ObservableField<String>()

    override fun reFreshData() {

        // Falls back to the fixed string when the installed version name is null.
        val localVersion = AppUtils.getLocalVersionName()  ?: "2.0.3"
        Logger.printf("localVersion:%s", localVersion)
        title.set("设备信息")

        phoneInfo.set("${DeviceConstant.phoneType} ${DeviceConstant.phoneModel}")
        deviceId.set(DeviceConstant.deviceId)
        msaOaid.set(DeviceConstant.msaOAID)
        umOaid.set(DeviceConstant.umOAID)
        cnOaid.set(DeviceConstant.cnOAID)
        cpuAbi.set(DeviceConstant.CPU_ABI)
        osVersion.set(DeviceConstant.osVersion)
        // Prefixed with V, so a version name of 2.0.3 displays as V2.0.3.
        versionText.set("V$localVersion")

    }

}
