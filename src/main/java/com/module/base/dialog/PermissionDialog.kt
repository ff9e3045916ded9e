package com.module.base.dialog

import android.content.Context
import bindings.PermissionLayoutBinding
import com.lib.core.extensions.visible
import com.lib.core.utils.AppUtils
import com.lib.core.widgets.dialog.BaseDialog
import com.module.base.R

class PermissionDialog(context: Context) : BaseDialog<PermissionLayoutBinding>(context) {

    private var confirmListener: (() -> Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_permission
    }

    override fun initView() {
        // Tapping the title runs the confirm callback, then dismisses the dialog.
        mBinding.title.setOnClickListener {
            confirmListener?.invoke()
            dismiss()
        }
        // The device permission row shows only when AppUtils.isGreaterThanQ() returns false.
        mBinding.clPermissionDevice.visible(!AppUtils.isGreaterThanQ())
        mBinding.clPermissionDevice.visible(!AppUtils.isGreaterThanQ())
    }

    fun setConfirmListener(confirmListener: () -> Unit) {
        this.confirmListener = confirmListener
    }
}
