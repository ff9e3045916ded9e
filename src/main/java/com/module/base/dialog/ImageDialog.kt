/*
 * A dialog that shows an image from the path given at construction and cannot be cancelled by
 * touching outside it. Tapping the image runs the confirm callback and then dismisses. Tapping the
 * surrounding container runs the other callback and leaves the dialog open.
 */
package com.module.base.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import bindings.TextImageBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.module.base.R

class ImageDialog(
    context: Context,
    val image: String
) : BaseDialog<TextImageBinding>(context) {

    private var confirmListener: (() -> Unit)? = null
    private var otherListener : (() -> Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_image
    }

    /**
     * Exposes the bound icon so callers can load into it or adjust it directly.
     */
    fun getImageView(): ImageView = mBinding.icon

    override fun initView() {
        setCanceledOnTouchOutside(false)
        mBinding.setImagePath(image)
        mBinding.container.setOnClickListener { onOtherClick(this, it) }
        mBinding.icon.setOnClickListener { onConfirmClick(this, it) }
        mBinding.executePendingBindings()
    }

    companion object {
        @JvmStatic
        fun onOtherClick(dialog: ImageDialog, view: View) {
            // No dismiss here, so the container callback must close the dialog itself if that is
            // wanted.
            dialog.otherListener?.invoke()
        }

        @JvmStatic
        fun onConfirmClick(dialog: ImageDialog, view: View) {
            dialog.confirmListener?.invoke()
            dialog.dismiss()
        }
    }

    fun setConfirmListener(confirmListener: () -> Unit) {
        this.confirmListener = confirmListener
    }

    fun setOtherListener(otherListener: () -> Unit) {
        this.otherListener = otherListener
    }

    /**
     * Both size overrides return 1.0.
     */
    override fun getWidthPercent(): Double {
        return 1.0
    }

    override fun getHeightPercent(): Double {
        return 1.0
    }
}
