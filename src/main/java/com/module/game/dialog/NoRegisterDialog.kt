/*
 * Shows a fixed-layout dialog that an outside touch cannot close. Its only wired control, the
 * subtitle text, sends taps to DialogButtonClickListener with this dialog.
 */
package com.module.game.dialog

import android.content.Context
import app.game.binding.ConfirmBaseBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.module.base.dialog.DialogButtonClickListener
import com.module.game.R

class NoRegisterDialog(context: Context) : BaseDialog<ConfirmBaseBinding>(context){

    override fun getLayoutResId(): Int = R.layout.game_dialog_no_register

    companion object {
        // Read by the click dispatcher (DialogButtonClickListener).
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        mBinding.subtitleText.setOnClickListener(DialogButtonClickListener(this))
    }

    override fun getWidthPercent(): Double {
        return 0.7866
    }
}
