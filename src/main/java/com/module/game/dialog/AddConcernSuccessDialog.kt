/*
 * Shows a notice dialog whose title and message come from the constructor, with a checkbox that
 * initData resets to unchecked. The single confirm button hands both this dialog and the binding
 * to MultiDialogClickListener, which gives it access to the checkbox. ResultListener.onResult
 * carries one Boolean, and listener holds the caller's implementation as a public Java field.
 */
package com.module.game.dialog

import android.content.Context
import app.game.binding.NoticeDialogBaseBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.module.base.dialog.MultiDialogClickListener
import com.module.game.R

class AddConcernSuccessDialog(context: Context, private val title :String,private val message: String): BaseDialog<NoticeDialogBaseBinding>(context){

    override fun getLayoutResId(): Int = R.layout.game_dialog_add_concern_success

    @JvmField
    var listener : ResultListener? = null

    companion object {
        // Read by the click dispatcher (MultiDialogClickListener).
        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.btnConfirm.setOnClickListener(MultiDialogClickListener(this,mBinding))
    }

    override fun initData() {
        mBinding.apply {
            this.tvTitle.text = title
            this.tvContent.text = message
            this.cbNotice.isChecked =false
            // Applies the new texts and check state at once instead of on the next frame.
            this.executePendingBindings()
        }
    }

    override fun getWidthPercent(): Double {
        return 0.7866
    }

    interface ResultListener{
        fun onResult(ifNoTip : Boolean)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun show() {
        super.show()
    }
}
