/*
 * Prompts an app update described by an UpdateBean and reports button taps to an IUpdateListener.
 * Download progress is pushed in through setDownloadProgress. forceUpdate() decides whether
 * outside touches cancel the dialog, what setVisibleFlag receives, and whether starting a download
 * is recorded. The cancel callback receives the inverse of that record, and the dialog then
 * dismisses.
 */
package com.module.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import bindings.SeekBarDialogBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.lib.model.model.UpdateBean
import com.module.base.R

/** 更新对话框 */
class UpdateDialog(context: Context, var updateBean: UpdateBean) :
    BaseDialog<SeekBarDialogBinding>(context) {

    /**
     * A fixed string bound as the title; it is not read from the installed package.
     */
    private val currentVersion: String by lazy { "2.0.3" }
    /**
     * Keeps the last progress so initView can bind the current value if it runs after progress
     * updates.
     */
    private var downProgress: Int = 0
    /**
     * Set only when a download starts for a non-forced update; it is passed inverted to
     * onClickCancel.
     */
    private var isDownload = false

    override fun getLayoutResId(): Int {
        return R.layout.dialog_update
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setCanceledOnTouchOutside(!updateBean.forceUpdate())
        // Back-key events that are not auto-repeats are consumed, so the back key does not reach
        // the dialog's default handling.
        setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0)
        }
        mBinding.apply {
            setTitle(currentVersion)
            footerText.text = "检查到新版本${updateBean.version}"
            setSubtitle(updateBean.intro)
            setVisibleFlag(updateBean.forceUpdate())
            setProgress(downProgress)
            // The checked flag is true only strictly inside the download. For example, 0 and 100
            // both give false, while 50 gives true.
            setCheckedFlag(downProgress in 1..99)
            seekBar.setOnTouchListener { v, event -> handleTouch(v, event) }
            rightText.setOnClickListener { onForcedDownloadClick(this@UpdateDialog, this, it) }
            titleText.setOnClickListener { onNormalDownloadClick(this@UpdateDialog, it) }
            subtitleText.setOnClickListener { onOfficialClick(this@UpdateDialog, it) }
            leftText.setOnClickListener { onCancelDownloadClick(this@UpdateDialog, it) }
        }
    }

    companion object {
        // the progress bar only displays the download state and swallows touches
        @JvmStatic
        fun handleTouch(view: View, event: MotionEvent): Boolean = true

        @JvmStatic
        fun onForcedDownloadClick(dialog: UpdateDialog, binding: SeekBarDialogBinding, view: View) {
            // The title switches to the updating text only while no progress has arrived, so taps
            // during a download leave it unchanged.
            if (dialog.downProgress <= 0) {
                binding.setTitle("正在更新中……")
            }
            dialog.listener?.onDownForced()
            // A forced update never sets isDownload, so a later cancel still reports
            // notDownloading as true.
            if (!dialog.updateBean.forceUpdate()) {
                dialog.isDownload = true
            }
        }

        @JvmStatic
        fun onNormalDownloadClick(dialog: UpdateDialog, view: View) {
            dialog.listener?.onDownNormal()
            // The normal path dismisses at once, while the forced path keeps the dialog open to
            // show progress.
            dialog.dismiss()
        }

        @JvmStatic
        fun onOfficialClick(dialog: UpdateDialog, view: View) {
            dialog.listener?.onClickOfficial()
        }

        @JvmStatic
        fun onCancelDownloadClick(dialog: UpdateDialog, view: View) {
            dialog.listener?.onClickCancel(!dialog.isDownload)
            dialog.dismiss()
        }
    }


    interface IUpdateListener {
        /** 点击取消 */
        fun onClickCancel(notDownloading: Boolean)

        /**
         * 点击正常状态
         */
        fun onDownNormal()

        /**
         * 点击强制更新
         */
        fun onDownForced()

        /** 点击官网按钮 */
        fun onClickOfficial()
    }

    private var listener: IUpdateListener? = null

    fun setListener(listener: IUpdateListener?) {
        this.listener = listener
    }

    /**
     * Stores the value for later binds and updates the progress and checked flag right away, using
     * the same 1..99 rule as initView.
     */
    fun setDownloadProgress(progress: Int) {
        this.downProgress = progress
        mBinding.apply {
            setProgress(progress)
            setCheckedFlag(progress in 1..99)
            executePendingBindings()
        }
    }

    fun showDownloadErrorView(show: Boolean) {
        mBinding.apply {
            // The flag's effect is decided by the layout's binding expressions.
            setEnabledFlag(show)
            executePendingBindings()
        }
    }
}
