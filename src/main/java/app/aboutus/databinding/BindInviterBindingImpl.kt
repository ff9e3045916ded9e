/*
 * Binds the invite-code entry screen to a BindInviterVM with two-way text binding. The
 * view-model's inviterCode, inviterName and submitEnabled fields are registered as local fields 0
 * to 2, and each change sets a dirty bit and asks for a rebind. executeBindings takes and clears
 * those bits under the lock and updates the submit control's alpha and enabled state, the input
 * text, the tip text and which of two layouts is visible. Text typed into the input flows back
 * through inviteCodeWatcher into inviterCode, which marks bit 0x1 and rebinds. Tapping the submit
 * control runs RequestInviteAction, which checks the code and starts the inviter lookup request.
 */
package app.aboutus.databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.binding.toolbar.ToolbarBinding
import app.user.async.ErrorToastHandler
import app.user.async.InviteeBindHandler
import app.user.async.requestInviterInfo
import com.lib.core.R
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.viewadapter.view.ViewAdapter
import com.lib.core.utils.ToastUtil
import com.module.base.common.request
import com.module.user.vm.BindInviterVM

/**
 * The 3 passed on is the number of observable fields this binding registers, with ids 0 to 2.
 */
class BindInviterBindingImpl private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : BindInviterBinding(
        component,
        view, 3, bindings[3] as TextView?,
        bindings[2] as EditText?
    ) {

    /**
     * mapBindings fills 7 slots, with the toolbar include at slot 6. No id-only views are mapped,
     * hence the null.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, null))

    /**
     * Created on the first rebind that has a view-model, and afterwards only re-pointed at the
     * current one.
     */
    var requestInviteAction: RequestInviteAction? = null

    /**
     * All bits are set until init calls invalidateAll, which leaves only the full-rebind bit.
     */
    var dirtyFlags = -0x1L

    val bindInviterLayout: ConstraintLayout

    val toolbarBinding: ToolbarBinding?

    val tipLayout: LinearLayout

    val tipView: TextView

    init {
        // Clears the binding tags used by mapBindings to find these views.
        title.tag = null
        inviteCodeInput!!.tag = null
        this.toolbarBinding = bindings[6] as ToolbarBinding?
        setContainedBinding(toolbarBinding)
        (bindings[0] as LinearLayout).tag = null
        this.bindInviterLayout = bindings[1] as ConstraintLayout
        this.bindInviterLayout.tag = null
        this.tipView = bindings[4] as TextView
        this.tipView.tag = null
        this.tipLayout = bindings[5] as LinearLayout
        this.tipLayout.tag = null
        // Stores this binding on its root view so it can be looked up again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 is enough, since that bit is in every mask checked by
            // executeBindings.
            dirtyFlags = 0x10L
        }
        toolbarBinding!!.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeInviterVmInviterCode(`object` as ObservableField<String>?, fieldId)
            1 ->
                return onChangeInviterVmInviterName(`object` as ObservableField<String>?, fieldId)
            2 ->
                return onChangeInviterVmSubmitEnabled(`object` as ObservableField<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeInviterVmInviterCode(inviterVmInviterCode: ObservableField<String>?,
                                             fieldId: Int): Boolean {
        // Only whole-value changes (field id 0, as sent by ObservableField.set) mark the field
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeInviterVmInviterName(inviterVmInviterName: ObservableField<String>?,
                                             fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeInviterVmSubmitEnabled(inviterVmSubmitEnabled: ObservableField<Boolean>?,
                                               fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Gives the nested toolbar binding the same lifecycle owner.
        toolbarBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 70 is the binding id of the view-model variable
        if (70 == variableId) {
            setInviterVm(variable as BindInviterVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setInviterVm(InviterVm: BindInviterVM?) {
        this.inviterVm = InviterVm
        synchronized(this) {
            // Marks the view-model bit, which every combined mask includes, so only the
            // full-rebind-only block is skipped.
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    // Dirty bits: 0x1 inviter code, 0x2 inviter name, 0x4 submit enabled, 0x8 vm, 0x10 full rebind
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // for the next one.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val inviterVm = this.inviterVm
        var inviterVmInviterCodeGet: String? = null
        var inviterVmInviterCodeGetLengthGt0 = false
        var requestInviteActionJavaLangObjectNull: RequestInviteAction? = null
        var inviterVmInviterNameGet: String? = null
        var inviterVmSubmitEnabledGet: Boolean? = null
        var submitDisabled = false
        var titleAlpha = 0.0f
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val inviterVmInviterCode = inviterVm?.inviterCode
                updateRegistration(0, inviterVmInviterCode)
                inviterVmInviterCodeGet = inviterVmInviterCode?.get()
                // Null and empty codes both count as length 0. An empty code gives alpha 0.2 and a
                // disabled title, while a four-character code gives alpha 1.0 and an enabled
                // title.
                inviterVmInviterCodeGetLengthGt0 = (inviterVmInviterCodeGet?.length ?: 0) > 0
                dirtyFlags = dirtyFlags or if (inviterVmInviterCodeGetLengthGt0) 0x40L else 0x20L
                titleAlpha = if (inviterVmInviterCodeGetLengthGt0) 1.0f else 0.2f
            }
            if ((dirtyFlags and 0x18L) != 0L && inviterVm != null) {
                // the click action is created once and reused on later rebinds
                requestInviteActionJavaLangObjectNull = requestInviteAction ?: RequestInviteAction().also { requestInviteAction = it }
                requestInviteActionJavaLangObjectNull.vm = inviterVm
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val inviterVmInviterName = inviterVm?.inviterName
                updateRegistration(1, inviterVmInviterName)
                inviterVmInviterNameGet = inviterVmInviterName?.get()
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val inviterVmSubmitEnabled = inviterVm?.submitEnabled
                updateRegistration(2, inviterVmSubmitEnabled)
                inviterVmSubmitEnabledGet = inviterVmSubmitEnabled?.get()
                // safeUnbox turns a null value into false, so a missing field reads as
                // submitDisabled true.
                submitDisabled = !ViewDataBinding.safeUnbox(inviterVmSubmitEnabledGet)
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // View.setAlpha exists only from API 11, so older builds keep the default alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                title.alpha = titleAlpha
            }
            title.isEnabled = inviterVmInviterCodeGetLengthGt0
            // This is the forward half of the two-way loop. TextViewBindingAdapter.setText leaves
            // the view untouched when the contents are unchanged, which keeps the cursor in place
            // and does not re-trigger the watcher.
            TextViewBindingAdapter.setText(inviteCodeInput, inviterVmInviterCodeGet)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            onKtxClick(title, { requestInviteActionJavaLangObjectNull?.invoke() }, null)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // The watcher is attached only on a full rebind, so it is installed once instead of
            // being added again on every change.
            TextViewBindingAdapter.setTextWatcher(inviteCodeInput, null, null, null, inviteCodeWatcher)
            toolbarBinding!!.setTitle("绑定邀请人")
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            // The two layouts are shown in turn: the bind layout while submit is disabled, the tip
            // layout while it is enabled. A null submitEnabled shows the bind layout and passes
            // null for the tip.
            ViewAdapter.isVisible(bindInviterLayout, submitDisabled)
            ViewAdapter.isVisible(tipLayout, inviterVmSubmitEnabledGet)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            com.lib.core.binding.viewadapter.textview.ViewAdapter.htmlText(tipView, inviterVmInviterNameGet)
        }
        // Runs the nested toolbar binding after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(toolbarBinding)
    }

    /**
     * Shows a toast for a null or empty code. Otherwise it runs requestInviterInfo with that code
     * through vm.request, passing an InviteeBindHandler built from the code and view-model, with
     * ErrorToastHandler as the third argument.
     */
    class RequestInviteAction : Function0<Any?> {
        lateinit var vm: BindInviterVM

        override fun invoke(): Any? {
            val code = this.vm.inviterCode.get()
            if (code.isNullOrEmpty()) {
                ToastUtil.showToast("请输入邀请码")
            } else {
                this.vm.request({ this.vm.requestInviterInfo(code) },
                                InviteeBindHandler(code, this.vm),
                                ErrorToastHandler)
            }
            return null
        }
    }

    /**
     * Inverse half of the two-way binding. On each text change it reads the input as a string and
     * stores it in inviterCode, and it does nothing when no view-model is set.
     */
    val inviteCodeWatcher = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of vm.inviterCode.get() is vm.inviterCode.set(text)
            val inviterVmInviterCodeGet = TextViewBindingAdapter.getTextString(inviteCodeInput)
            val InviterVmInviterCodeVmAndroidDatabindingObservableFieldJavaLangString = inviterVm
            InviterVmInviterCodeVmAndroidDatabindingObservableFieldJavaLangString?.inviterCode?.set(inviterVmInviterCodeGet)
        }
    }

    /**
     * Built once per class: the root layout at slot 0 includes the toolbar layout, which is bound
     * into slot 6.
     */
    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(7)
            sIncludes!!.setIncludes(0, arrayOf("layout_toolbar"), intArrayOf(6), intArrayOf(R.layout.layout_toolbar))
        }
    }
}
