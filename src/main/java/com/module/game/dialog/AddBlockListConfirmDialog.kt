/*
 * Shows a two-button confirmation dialog from a data-bound layout, reports a width fraction of
 * 0.7866 to BaseDialog and closes on an outside touch. Cancel taps go to DialogClickListener and
 * confirm taps go to DialogButtonClickListener, and both are given this dialog. listener holds the
 * ConfirmListener a caller supplies for the confirm case.
 */
package com.module.game.dialog

import android.content.Context
import app.game.binding.ConfirmDialogBaseBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.module.base.dialog.DialogButtonClickListener
import com.module.base.dialog.DialogClickListener
import com.module.game.R

class AddBlockListConfirmDialog(context:Context) :BaseDialog<ConfirmDialogBaseBinding>(context){

    override fun getLayoutResId(): Int  = R.layout.game_dialog_add_block_confirm

    @JvmField
    var listener : ConfirmListener? = null

    companion object {
        // Read by the click dispatchers (DialogClickListener, DialogButtonClickListener).
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.btnCancel.setOnClickListener(DialogClickListener(this))
        mBinding.btnConfirm.setOnClickListener(DialogButtonClickListener(this))
    }

    override fun getWidthPercent(): Double {
        return 0.7866
    }

    interface ConfirmListener{
        fun onConfirm()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun show() {
        super.show()
    }
}
