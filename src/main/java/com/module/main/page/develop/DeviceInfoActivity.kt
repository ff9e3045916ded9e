/*
 * Shows device identifiers on a developer screen. When the view is set up, and again for each
 * single live event whose what is 1001, it asks for the phone-state permission to read a device ID
 * and starts two OAID lookups that report through callbacks. Each result is written both to the
 * shared DeviceConstant fields and to DeviceVM observable fields bound to the layout. The two OAID
 * callbacks share the local umOAID and cnOAID variables, and both choose msaOAID by trying umOAID
 * first and then cnOAID.
 */
package com.module.main.page.develop

import android.os.Message
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.core.constants.DeviceConstant
import com.lib.core.helper.DeviceInfoUtils
import com.lib.core.helper.getDeviceId
import com.lib.core.msa.DeviceHelper
import com.lib.core.msa.DeviceInfo
import com.lib.core.utils.AppUtils
import com.module.base.dialog.CommonDialog
import com.module.base.dialog.ICancelConfirmListener
import com.module.base.permissions.OnPermissionCallback
import com.module.base.permissions.PermissionScene
import com.module.base.permissions.PermissionsHelper
import com.module.main.R
import com.module.main.vm.DeviceVM
import com.gyf.immersionbar.ImmersionBar
import app.device.databinding.DeviceInfoBindingBase

@Route(path = "/main/device")
class DeviceInfoActivity : Hilt_DeviceInfoActivity<DeviceVM, DeviceInfoBindingBase>(){

    override fun getLayoutResId(): Int = R.layout.activity_device_info

    override val mViewModel: DeviceVM by viewModels()


    override fun initView() {
        mBinding.setViewModel(mViewModel)
        // Sets the status bar to dark font so its icons can be read on this page.
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(true, 0f)
        statusBar.init()
        getDeviceInfo()

    }

    override fun startObserve() {
        // Null messages and messages with any other what value are ignored, so only 1001 triggers
        // a new lookup.
        registerSingleLiveEvent { message: Message? ->
            if (message != null && message.what == 1001)
                getDeviceInfo()//重新获取设备信息
        }
    }

    private fun getDeviceInfo() {
        getDeviceID()//获取设备ID
        getMsaOAID()//获取MSA_OAID
    }

    /**
     * 获取设备id
     */
    private fun getDeviceID() {
        PermissionsHelper.checkActivity(this, PermissionScene.PHONE_STATE, object :
            OnPermissionCallback {
            override fun onSuccess() {
                // A null device ID is stored as "0", so DeviceConstant.deviceId is never null.
                DeviceConstant.deviceId = getDeviceId(mContext) ?: "0"
                mViewModel.deviceId.set(DeviceConstant.deviceId)
            }

            // When permission is denied, the device ID and its bound field keep their earlier
            // values.
            override fun onFail() {
            }
        })
    }

    /**
     * MSA_OAID
     */
    private fun getMsaOAID() {

        // Both values start as "0", so a callback that runs before the other one checks "0" in
        // place of the missing value.
        var umOAID = "0"
        var cnOAID = "0"
        DeviceHelper.supportedOAID(this)
        DeviceInfoUtils.getCnOaid(this) { info: DeviceInfo ->
            cnOAID = if (info.oaid.isEmpty()) "0" else info.oaid
            // For an unsupported device, the displayed text is the prefix joined with the ID, for
            // example the prefix followed by "0".
            val value = if (info.support) cnOAID else "不支持设备" + cnOAID
            DeviceConstant.cnOAID = cnOAID
            mViewModel.cnOaid.set(value)

            // Uses the same umOAID-then-cnOAID order as the other callback, so the callback that
            // finishes second sees both values.
            if (DeviceInfoUtils.verifyOaid(umOAID)) {
                DeviceConstant.msaOAID = umOAID
                mViewModel.msaOaid.set(DeviceConstant.msaOAID)
            } else if (DeviceInfoUtils.verifyOaid(cnOAID)) {
                DeviceConstant.msaOAID = cnOAID
                mViewModel.msaOaid.set(value)
            } else {
                mViewModel.msaOaid.set(value)
            }
        }
        //友盟获取oaid
        DeviceInfoUtils.getUmOaid(this) { oaid: String ->
            umOAID = if (oaid.isEmpty()) "0" else oaid
            DeviceConstant.umOAID = umOAID
            mViewModel.umOaid.set(if (umOAID.isEmpty()) "获取失败" else umOAID)

            if (DeviceInfoUtils.verifyOaid(umOAID)) {
                DeviceConstant.msaOAID = umOAID
            } else if (DeviceInfoUtils.verifyOaid(cnOAID)) {
                DeviceConstant.msaOAID = cnOAID
            }
            // Shows the failure text only when neither callback has stored a non-empty msaOAID.
            mViewModel.msaOaid.set(if (DeviceConstant.msaOAID.isEmpty()) "获取失败" else DeviceConstant.msaOAID)
        }
    }

    private fun showPermissionTips() {
        val dialog = CommonDialog(mContext)
        if (!dialog.isShowing) {
            dialog.setTitle(null)
            dialog.setImageShow(true)
            dialog.setContent("请开启\"电话权限\"、\"存储权限\"以确保您的账号登录安全及信息安全")
            dialog.setLeftButton("取消")
            dialog.setRightButton("去设置").setListener(object : ICancelConfirmListener<String> {
                override fun onClickCancel(data: String?) {
                    //取消
                }

                override fun onClickConfirm(data: String?) {
                    //确定
                    mContext?.let { AppUtils.jumpPermissionSetting(it) }
                }
            })
            dialog.show()
        }
    }
}
