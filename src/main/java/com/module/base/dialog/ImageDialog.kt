package com.module.base.dialog

import android.content.Context
import android.widget.ImageView
import bindings.TextImageBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.module.base.R

/**
 * Full-screen image dialog sized at 100% width and height. Tapping the image confirms and then
 * dismisses.
 */
class ImageDialog(
    context: Context,
    val image: String
) : BaseDialog<TextImageBinding>(context) {

    private var confirmListener: (() -> Unit)? = null
    private var otherListener : (() -> Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_image
    }

    fun getImageView(): ImageView = mBinding.ivBackground

    override fun initView() {
        // Outside taps never close this dialog.
        setCanceledOnTouchOutside(false)
        mBinding.label = image
        // Tapping the surrounding container calls the other listener but leaves the dialog open.
        mBinding.container.setOnClickListener {
            otherListener?.invoke()
        }
        mBinding.ivBackground.setOnClickListener {
            confirmListener?.invoke()
            dismiss()
        }
        mBinding.executePendingBindings()
    }

    fun setConfirmListener(confirmListener: () -> Unit) {
        this.confirmListener = confirmListener
    }

    fun setOtherListener(otherListener: () -> Unit) {
        this.otherListener = otherListener
    }

    override fun getWidthPercent(): Double {
        return 1.0
    }

    override fun getHeightPercent(): Double {
        return 1.0
    }
}
