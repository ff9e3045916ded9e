/*
 * Shows a consent dialog whose text is built with SpanUtils. Two clickable spans in the text call
 * listener.onUserAgreementClick and listener.onPrivacyPolicyClick. The agree button is handled by
 * a DialogClickListener and the refuse button by a DialogButtonClickListener, each built with this
 * dialog.
 */
package com.module.main.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lib.core.utils.SpanUtils
import com.lib.core.widgets.dialog.BaseDialog
import com.module.base.dialog.DialogButtonClickListener
import com.module.base.dialog.DialogClickListener
import com.module.main.R
import app.device.databinding.DialogAgreeBinding

class AgreeDialog(context: Context) : BaseDialog<DialogAgreeBinding>(context) {

    override fun getLayoutResId(): Int = R.layout.dialog_agree

    @JvmField
    var listener: AgreeListener? = null
    override fun initView() {
        // Touches outside the dialog do not dismiss it, so the user has to respond through the
        // buttons.
        setCanceledOnTouchOutside(false)
        SpanUtils.with(mBinding.tvContent)
            .append("欢迎使用“咖咖玩”！\n")
            .append("我们非常重视您的个人信息和隐私保护。在您使用“咖咖玩”服务之前，请仔细阅读")
            .append("《用户协议》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onUserAgreementClick()
                }

                // super is not called, so the span skips the default underline and link colour and
                // uses the bold purple style instead.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_c230ff)
                    ds.typeface = Typeface.DEFAULT_BOLD
                }
            })
            .append("《隐私政策》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onPrivacyPolicyClick()
                }

                // Same styling as the user agreement span, so both links look alike.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_c230ff)
                    ds.typeface = Typeface.DEFAULT_BOLD
                }
            })
            .appendLine("我们将严格按照经过您同意的各项条款使用您的个人信息，以便为您提供更好的服务。")
            .appendLine("请点击“同意”开始使用我们的产品和服务，我们将尽全力保护您的个人信息和隐私安全。")
            .create()
        // Agree and refuse go through different dispatcher classes, so their handling can differ
        // even though both get this dialog.
        mBinding.btnAgree.setOnClickListener(DialogClickListener(this))
        mBinding.btnRefuse.setOnClickListener(DialogButtonClickListener(this))
    }

    companion object {
        // Read by the click dispatchers (DialogClickListener, DialogButtonClickListener).
        const val DEFAULT_FLAG = 0
    }

    /**
     * Only onUserAgreementClick and onPrivacyPolicyClick are called from within this class.
     */
    interface AgreeListener {
        fun onAgreeClick()

        fun onRefuseClick()
        fun onPrivacyPolicyClick()
        fun onUserAgreementClick()
    }
}
