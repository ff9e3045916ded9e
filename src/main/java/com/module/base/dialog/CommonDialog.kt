/*
 * A confirm/cancel dialog whose chained setters fill in or hide the subtitle, icon, content text
 * and two buttons, each returning the same dialog. Both buttons route through the companion's
 * static handlers, which notify the single ICancelConfirmListener with a null argument and then
 * dismiss. Every setter that touches views ends by flushing the binding with
 * executePendingBindings. setContentGravity depends on the content view's current visibility, so
 * it should come after setContent.
 */
package com.module.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.binding.toolbar.CommonDialogBinding
import com.lib.core.R
import com.lib.core.widgets.dialog.BaseDialog

/** 通用对话框 */
class CommonDialog(context: Context) : BaseDialog<CommonDialogBinding>(context) {

    /**
     * Receives both button callbacks; while it is null a button tap only dismisses the dialog.
     */
    private var listener: ICancelConfirmListener<String>? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_common
    }

    override fun initView() {
        mBinding.apply {
            // The binding's first pass sets its own (command) click listeners on both buttons, so
            // it runs before the listeners below are set.
            executePendingBindings()
            tvLeft.setOnClickListener { onCancelClick(this@CommonDialog, it) }
            tvRight.setOnClickListener { onConfirmClick(this@CommonDialog, it) }
        }
    }

    companion object {
        @JvmStatic
        fun onCancelClick(dialog: CommonDialog, view: View) {
            // The callback always gets null rather than a String, and the dismiss runs only after
            // the callback returns.
            dialog.listener?.onClickCancel(null)
            dialog.dismiss()
        }

        @JvmStatic
        fun onConfirmClick(dialog: CommonDialog, view: View) {
            dialog.listener?.onClickConfirm(null)
            dialog.dismiss()
        }
    }

    fun setListener(listener: ICancelConfirmListener<String>?) {
        this.listener = listener
    }

    override fun initData() {
        super.initData()
        mBinding.executePendingBindings()
    }

    /**
     * Writes into tvSubtitle, not tvTitle; a null or empty title hides tvSubtitle instead of
     * setting its text.
     */
    fun setTitle(title: String?): CommonDialog {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvSubtitle.visibility = View.GONE
        } else {
            mBinding.tvSubtitle.text = title
        }
        mBinding.executePendingBindings()
        return this
    }

    @SuppressLint("ResourceType")
    fun setHeadImage(@DrawableRes id: Int): CommonDialog {
        // Resource ids of zero or below skip loading and hide the icon. For example, an id of 0
        // leaves the old drawable in place but sets the view to GONE.
        if (id > 0) mBinding.ivIcon.setImageResource(id)
        mBinding.ivIcon.visibility = if (id > 0) View.VISIBLE else View.GONE
        mBinding.executePendingBindings()
        return this
    }

    fun setImageShow(flag: Boolean): CommonDialog {
        // Only changes visibility, so it can show an icon that setHeadImage hid without loading a
        // new drawable.
        mBinding.ivIcon.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.executePendingBindings()

        return this
    }

    /**
     * Writes into tvTitle; a null or empty text hides it.
     */
    fun setContent(contentText: String?): CommonDialog {
        if (TextUtils.isEmpty(contentText)) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.text = contentText
        }
        mBinding.executePendingBindings()
        return this
    }

    fun setContentGravity(gravity: Int): CommonDialog {
        // Gravity is applied only while tvTitle is visible, so after setContent("") this call has
        // no effect.
        if (mBinding.tvTitle.visibility == View.VISIBLE) {
            mBinding.tvTitle.gravity = gravity
        }

        mBinding.executePendingBindings()
        return this
    }

    fun setLeftButton(leftText: String?): CommonDialog {
        // The divider is hidden and shown together with the left button, so a dialog with only a
        // right button has no separator.
        if (TextUtils.isEmpty(leftText)) {
            mBinding.tvLeft.visibility = View.GONE
            mBinding.divider.visibility = View.GONE
        } else {
            mBinding.tvLeft.visibility = View.VISIBLE
            mBinding.divider.visibility = View.VISIBLE
            mBinding.tvLeft.text = leftText
        }
        mBinding.executePendingBindings()
        return this
    }

    fun setLeftButtonColor(@ColorInt leftColor: Int): CommonDialog {
        mBinding.tvLeft.setTextColor(leftColor)
        mBinding.executePendingBindings()
        return this
    }

    fun setRightButton(rightText: String?): CommonDialog {
        // Unlike the left button, this does not touch the divider.
        if (TextUtils.isEmpty(rightText)) {
            mBinding.tvRight.visibility = View.GONE
        } else {
            mBinding.tvRight.visibility = View.VISIBLE
            mBinding.tvRight.text = rightText
        }
        mBinding.executePendingBindings()
        return this
    }

    fun setRightButtonColor(@ColorInt rightColor: Int): CommonDialog {
        mBinding.tvRight.setTextColor(rightColor)
        mBinding.executePendingBindings()
        return this
    }

    fun setTouchOutside(canTouchOutside: Boolean): CommonDialog {
        // Passes straight through to the dialog's own outside-touch setting.
        setCanceledOnTouchOutside(canTouchOutside)
        return this
    }

    override fun show() {
        super.show()
    }
}
