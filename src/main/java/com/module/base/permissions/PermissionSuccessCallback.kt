/*
 * Adapts a plain lambda to OnPermissionCallback, running it on success only.
 */
package com.module.base.permissions

class PermissionSuccessCallback(private val successCallback: () -> Unit) : OnPermissionCallback {

    override fun onSuccess() {
        successCallback.invoke()
    }

    override fun onFail() {

    }
}
