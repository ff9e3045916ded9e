/*
 * A dialog with a single confirm button whose handler runs the optional callback and then
 * dismisses. The container's visibility is driven by the negation of AppUtils.isGreaterThanQ().
 */
package com.module.base.dialog

import android.content.Context
import android.view.View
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
        mBinding.confirmText.setOnClickListener { onConfirmClick(this, it) }
        mBinding.container.visible(!AppUtils.isGreaterThanQ())
        mBinding.container.visible(!AppUtils.isGreaterThanQ())
    }

    companion object {
        // Tapping the confirm button runs the confirm callback, then dismisses the dialog.
        @JvmStatic
        fun onConfirmClick(dialog: PermissionDialog, view: View) {
            dialog.confirmListener?.invoke()
            dialog.dismiss()
        }
    }

    /**
     * Each call replaces the earlier callback, and there is no way to reset it to null.
     */
    fun setConfirmListener(confirmListener: () -> Unit) {
        this.confirmListener = confirmListener
    }
}
