/*
 * Listener for a cancel/confirm dialog shown before asking for permissions: cancelling reports
 * onFail through the wrapped callback, and confirming starts the real request for the scene
 * through PermissionsHelper.checkActivity, with the rationale shown before asking.
 */
package com.module.base.permissions

import android.app.Activity
import com.module.base.dialog.ICancelConfirmListener

class PermissionPreListener(
    private val successCallback: OnPermissionCallback,
    private val activity: Activity,
    private val scene: PermissionScene
) : ICancelConfirmListener<String> {
    override fun onClickCancel(data: String?) {
        successCallback.onFail()
    }

    override fun onClickConfirm(data: String?) {
        PermissionsHelper.checkActivity(activity, scene, successCallback)
    }
}
