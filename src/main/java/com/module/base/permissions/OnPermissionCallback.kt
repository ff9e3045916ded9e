/*
 * Callback pair through which a permission check reports a grant or a refusal.
 */
package com.module.base.permissions

/**
 * 授权回调
 *
 */
interface OnPermissionCallback {
    fun onSuccess()
    fun onFail()
}
