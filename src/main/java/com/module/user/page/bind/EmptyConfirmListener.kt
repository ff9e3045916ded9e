/*
 * Listener whose confirm and cancel callbacks both do nothing.
 */
package com.module.user.page.bind

import com.module.base.dialog.ICancelConfirmListener

class EmptyConfirmListener : ICancelConfirmListener<String> {

    override fun onClickConfirm(data: String?) {
    }

    override fun onClickCancel(data: String?) {
    }
}
