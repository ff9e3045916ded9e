/*
 * A dialog that shows a web page in a WebView with agree and disagree buttons, each of which
 * reports to the listener with null and then dismisses. showUrl stores the address and posts the
 * load to the root view, so the load runs after the current message. initView loads whatever url
 * holds at that moment. On detach the WebView is blanked, cleared, removed from its parent and
 * destroyed.
 */
package com.module.base.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import bindings.AgreementBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.module.base.R

class ProtocolDialog(context: Context) : BaseDialog<AgreementBinding>(context) {

    private var listener: ICancelConfirmListener<String>? = null

    /**
     * Stays empty until showUrl runs.
     */
    private var url: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.dialog_protocol
    }

    override fun initView() {
        mBinding.webView.loadUrl(url)
        mBinding.agreeButton.setOnClickListener { onConfirmClick(this, it) }
        mBinding.disagreeButton.setOnClickListener { onCancelClick(this, it) }
        mBinding.executePendingBindings()
    }

    fun setListener(listener: ICancelConfirmListener<String>? = null) {
        this.listener = listener
    }

    fun showUrl(url: String) {
        this.url = url
        // The load is posted rather than run inline, so it happens on a later pass of the main
        // thread.
        mBinding.root.post { loadPendingUrl(this) }
    }

    override fun onDetachedFromWindow() {
        mBinding.apply {
            // The WebView is emptied and taken out of the view tree before destroy() runs, which
            // keeps destroy as the final call on it.
            webView.loadDataWithBaseURL(null, "",  "text/html", "utf-8", null)
            webView.clearHistory()
            webView.removeAllViews()
            val parent = webView.parent
            (parent as ViewGroup).removeView(webView)
            webView.destroy()
        }
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(dialog: ProtocolDialog, view: View) {
            dialog.listener?.onClickConfirm(null)
            dialog.dismiss()
        }

        @JvmStatic
        fun onCancelClick(dialog: ProtocolDialog, view: View) {
            dialog.listener?.onClickCancel(null)
            dialog.dismiss()
        }

        @JvmStatic
        fun loadPendingUrl(dialog: ProtocolDialog) {
            dialog.mBinding.webView.loadUrl(dialog.url)
            dialog.mBinding.executePendingBindings()
        }
    }

}
