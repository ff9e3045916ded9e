/*
 * Callback pair for cancel and confirm clicks, each passing a nullable item.
 */
package com.module.base.listener

interface ICancelConfirmListener<T> {
    /**
     * 点击取消回调
     */
    fun onClickCancel(item: T?)

    /**
     * 点击确定回调
     */
    fun onClickConfirm(item: T?)
}
