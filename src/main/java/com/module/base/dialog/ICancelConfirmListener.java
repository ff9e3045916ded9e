/*
 * Generic callback pair that reports a confirm or a cancel click together with a value.
 */
package com.module.base.dialog;

public interface ICancelConfirmListener<T> {

    void onClickConfirm(T t);

    void onClickCancel(T t);
}
