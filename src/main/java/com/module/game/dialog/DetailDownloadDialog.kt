/*
 * Shows the string in downloadUrl as the dialog title and sends title taps to DialogClickListener
 * with this dialog. An outside touch closes it, while BackKeyListener consumes back-key events.
 */
package com.module.game.dialog

import android.content.Context
import app.game.binding.PlainTextBaseBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.module.base.dialog.DialogClickListener
import com.module.game.R

class DetailDownloadDialog(context: Context) : BaseDialog<PlainTextBaseBinding>(context){

    override fun getLayoutResId(): Int = R.layout.game_dialog_cpl_download

    var downloadUrl :String?=null

    companion object {
        // Read by the click dispatcher (DialogClickListener).
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setOnKeyListener(BackKeyListener())
        // downloadUrl is read only here, so a value set after initView runs is never shown.
        mBinding.setTitle(this.downloadUrl)
        mBinding.tvTitle.setOnClickListener(DialogClickListener(this))
    }

    override fun getWidthPercent(): Double {
        return 0.7866
    }
}
