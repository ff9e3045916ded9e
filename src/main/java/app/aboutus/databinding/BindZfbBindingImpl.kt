/*
 * Binds a form of phone, SMS code, account and real-name inputs, a send-code button and a submit
 * button to a BindZfbVM, plus an included toolbar. Setting the view model or changing any of its
 * eight observed fields ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those flags, reads only the dirty fields, derives extra branch bits from them,
 * and writes only the views those bits touch. Text typed into the four inputs flows back through
 * the inverse listeners into the view model's observable fields. The send button runs
 * SendSmsAction, and the submit button routes through BindingClickListener to
 * _internalCallbackOnClick.
 */
package app.aboutus.databinding

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.binding.toolbar.ToolbarBinding
import app.binding.click.BindingClickListener
import com.lib.core.R
import com.lib.core.binding.onKtxClick
import com.lib.core.utils.ToastUtil
import com.lib.model.request.SmsRequest
import com.module.base.common.requests
import com.module.user.R.drawable
import com.module.user.R.string
import com.module.user.vm.BindZfbVM
import app.user.async.SmsCodeRequestCoroutine
import app.user.async.BindZfbResponseHandler
import app.user.async.BindZfbErrorHandler
import app.user.async.BindZfbSubmitAction

/**
 * The private constructor takes the already-mapped view array: slots 1 and 2 go to the base class,
 * init casts the rest, and 8 is the count of observed local fields, matching registration ids 0 to
 * 7.
 */
class BindZfbBindingImpl private constructor(
    state: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BindZfbBinding(state, view, 8, bindings[1] as EditText, bindings[2] as EditText),
    BindingClickListener.Listener {

    /**
     * mapBindings walks the inflated view tree into an 8-slot array, and INCLUDES places the
     * toolbar binding in slot 7.
     */
    constructor(state: DataBindingComponent?, view: View) :
        this(state, view, mapBindings(state, view, 8, INCLUDES, null))

    /**
     * Cached across rebinds and re-pointed at the current view model, so a new action object is
     * not made on each pass.
     */
    private var sendSmsAction: SendSmsAction? = null

    // Writes the phone input back to the view model.
    private val mAccountVmPhoneAndroidBindingad: InverseBindingListener =
        object : InverseBindingListener {
            // If the view model or its field is null, the typed text is dropped rather than
            // stored; the three listeners below follow the same rule.
            override fun onChange() {
                val text = TextViewBindingAdapter.getTextString(phoneInput)
                val vm = zfbVm
                if (vm != null) {
                    val field = vm.phone
                    if (field != null) {
                        field.set(text)
                    }
                }
            }
        }

    // Writes the sms code input back to the view model.
    private val mAccountVmCaptchaAndroidBindingad: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val text = TextViewBindingAdapter.getTextString(etSmsCode)
                val vm = zfbVm
                if (vm != null) {
                    val field = vm.captcha
                    if (field != null) {
                        field.set(text)
                    }
                }
            }
        }

    // Writes the account input back to the view model.
    private val mAccountVmAccountAndroidBindingad: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val text = TextViewBindingAdapter.getTextString(accountInput)
                val vm = zfbVm
                if (vm != null) {
                    val field = vm.account
                    if (field != null) {
                        field.set(text)
                    }
                }
            }
        }

    // Writes the real name input back to the view model.
    private val mAccountVmRealNameAndroidBindingad: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val text = TextViewBindingAdapter.getTextString(nameInput)
                val vm = zfbVm
                if (vm != null) {
                    val field = vm.realName
                    if (field != null) {
                        field.set(text)
                    }
                }
            }
        }

    /**
     * Bits 0 to 7 mark observed fields by registration id (0 submitEnabled, 1 account, 2 phone, 3
     * countdown, 4 realName, 5 loading, 6 captcha, 7 sendEnabled), 0x100 marks the view model
     * variable and 0x200 a full rebind; it starts at -1 (all bits) until init's invalidateAll
     * replaces it.
     */
    private var mDirtyFlags: Long = -1
    private val includedToolbar: ToolbarBinding
    private val sendSmsView: TextView
    private val accountInput: EditText
    private val nameInput: EditText
    private val bindButton: TextView
    private val mCallback: View.OnClickListener

    init {
        phoneInput.setTag(null)
        etSmsCode.setTag(null)
        includedToolbar = bindings[7] as ToolbarBinding
        setContainedBinding(includedToolbar)
        (bindings[0] as LinearLayout).setTag(null)
        sendSmsView = bindings[3] as TextView
        sendSmsView.setTag(null)
        accountInput = bindings[4] as EditText
        accountInput.setTag(null)
        nameInput = bindings[5] as EditText
        nameInput.setTag(null)
        bindButton = bindings[6] as TextView
        bindButton.setTag(null)
        setRootTag(view)
        // Id 1 is the sourceId handed back to _internalCallbackOnClick when the submit button is
        // clicked.
        mCallback = BindingClickListener(this, 1)
        // Called last, so every view field is assigned before the first full bind is scheduled.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, because every mask tested in executeBindings includes 0x200, so
        // this one bit re-reads and re-writes everything.
        synchronized(this) { mDirtyFlags = 0x200 }
        includedToolbar.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The included toolbar keeps its own dirty state, so a pending bind there also counts as
        // pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setZfbVm(detailUserVm: BindZfbVM?) {
        this.zfbVm = detailUserVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(70)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id returns false, telling the caller this layout has no such variable.
        if (70 == variableId) {
            setZfbVm(variable as BindZfbVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(mLocalFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Each observed field owns one dirty bit, in registration order.
        val flag = when (mLocalFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            6 -> 0x40L
            7 -> 0x80L
            else -> return false
        }
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags
        // unchanged.
        observable as ObservableField<*>?
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedToolbar.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a field change that arrives during this
        // pass sets fresh bits and triggers another bind.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val userVmAccountVm = zfbVm
        var vmAccount: String? = null
        var vmPhone: String? = null
        var vmCountdown: Int? = null
        var countdownIsZero = false
        var vmRealName: String? = null
        var sendSmsActionValue: SendSmsAction? = null
        var vmLoading = false
        var vmCaptcha: String? = null

        // 0x3ff covers the eight field bits, the view model bit and the rebind bit. Each inner
        // mask is one field's bit plus 0x300, so a view model swap or full rebind re-reads every
        // field. updateRegistration moves the listener to the current view model's field, or drops
        // it when the field is null.
        if (dirtyFlags and 0x3ffL != 0L) {
            if (dirtyFlags and 0x302L != 0L) {
                val account = userVmAccountVm?.account
                updateRegistration(1, account)
                vmAccount = account?.get()
            }
            if (dirtyFlags and 0x304L != 0L) {
                val phone = userVmAccountVm?.phone
                updateRegistration(2, phone)
                vmPhone = phone?.get()
            }
            if (dirtyFlags and 0x308L != 0L) {
                val countdown = userVmAccountVm?.countdown
                updateRegistration(3, countdown)
                vmCountdown = countdown?.get()
                // safeUnbox turns a null countdown into 0, so a missing countdown counts as zero;
                // zero sets 0x8000 and any other value sets 0x4000, which later selects the
                // countdown text.
                countdownIsZero = ViewDataBinding.safeUnbox(vmCountdown) == 0
                if (countdownIsZero) {
                    dirtyFlags = dirtyFlags or 0x8000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
            }
            if (dirtyFlags and 0x310L != 0L) {
                val realName = userVmAccountVm?.realName
                updateRegistration(4, realName)
                vmRealName = realName?.get()
            }
            // The action is created or updated only when a view model exists; otherwise
            // sendSmsActionValue stays null and the click does nothing.
            if (dirtyFlags and 0x300L != 0L && userVmAccountVm != null) {
                var action = sendSmsAction
                if (action == null) {
                    action = SendSmsAction()
                    sendSmsAction = action
                }
                action.vm = userVmAccountVm
                sendSmsActionValue = action
            }
            // loading drives two choices: under 0x3a0 (loading, sendEnabled, view model, rebind)
            // it picks 0x2000 or 0x1000, which decides whether sendEnabled is read; under 0x321
            // (loading, submitEnabled, view model, rebind) it picks 0x80000 or 0x40000, which
            // decides whether submitEnabled is read.
            if (dirtyFlags and 0x3a1L != 0L) {
                val loading = userVmAccountVm?.loading
                updateRegistration(5, loading)
                vmLoading = ViewDataBinding.safeUnbox(loading?.get())
                if (dirtyFlags and 0x3a0L != 0L) {
                    if (vmLoading) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
                if (dirtyFlags and 0x321L != 0L) {
                    if (vmLoading) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                }
            }
            if (dirtyFlags and 0x340L != 0L) {
                val captcha = userVmAccountVm?.captcha
                updateRegistration(6, captcha)
                vmCaptcha = captcha?.get()
            }
        }

        var vmSubmitEnabled = false
        // submitEnabled is read and registered only when loading is true; with loading false it
        // stays false.
        if (dirtyFlags and 0x80000L != 0L) {
            val submitEnabled = userVmAccountVm?.submitEnabled
            updateRegistration(0, submitEnabled)
            vmSubmitEnabled = ViewDataBinding.safeUnbox(submitEnabled?.get())
        }
        // Example: countdown 5 sets 0x4000 and gives get_sms_code formatted with 5; countdown 0
        // leaves this null for the branch further down to fill.
        var smsText: String? = if (dirtyFlags and 0x4000L != 0L) {
            sendSmsView.getResources().getString(string.get_sms_code, vmCountdown)
        } else {
            null
        }
        var vmSendEnabled = false
        if (dirtyFlags and 0x2000L != 0L) {
            val sendEnabled = userVmAccountVm?.sendEnabled
            updateRegistration(7, sendEnabled)
            vmSendEnabled = ViewDataBinding.safeUnbox(sendEnabled?.get())
        }
        var sendBackground: Drawable? = null
        if (dirtyFlags and 0x3a0L != 0L) {
            // Sending is only possible while the form is enabled.
            if (!vmLoading) {
                vmSendEnabled = false
            }
            if (vmSendEnabled) {
                dirtyFlags = dirtyFlags or 0x20000L
            } else {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            // Example: loading true and sendEnabled true set 0x20000 and pick the enable drawable;
            // if either is false, the disable drawable is used.
            sendBackground = AppCompatResources.getDrawable(
                sendSmsView.getContext(),
                if (vmSendEnabled) drawable.user_send_sms_enable else drawable.user_send_sms_disable
            )
        } else {
            vmSendEnabled = false
        }
        // When countdown was re-read and is zero, the send-code string replaces the null from
        // above; when countdown was not re-read, smsText goes unused, because the setText below
        // checks the same mask.
        if (dirtyFlags and 0x308L != 0L) {
            if (countdownIsZero) {
                smsText = sendSmsView.getResources().getString(string.send_sms_code)
            }
        } else {
            smsText = null
        }
        var vmSubmitEnabledFloat = 0.0f
        if (dirtyFlags and 0x321L != 0L) {
            if (!vmLoading) {
                vmSubmitEnabled = false
            }
            if (vmSubmitEnabled) {
                dirtyFlags = dirtyFlags or 0x800L
            } else {
                dirtyFlags = dirtyFlags or 0x400L
            }
            // Example: a disabled button is drawn at alpha 0.29, an enabled one fully opaque at
            // 1.0.
            vmSubmitEnabledFloat = if (vmSubmitEnabled) 1.0f else 0.29f
        } else {
            vmSubmitEnabled = false
        }

        if (dirtyFlags and 0x320L != 0L) {
            // All four inputs take the loading value directly as their enabled state.
            phoneInput.isEnabled = vmLoading
            etSmsCode.isEnabled = vmLoading
            accountInput.isEnabled = vmLoading
            nameInput.isEnabled = vmLoading
        }
        if (dirtyFlags and 0x304L != 0L) {
            TextViewBindingAdapter.setText(phoneInput, vmPhone)
        }
        // Text watchers, the toolbar menu and title, and the submit click are wired only on a full
        // rebind, since none of them depends on view model values.
        if (dirtyFlags and 0x200L != 0L) {
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, mAccountVmPhoneAndroidBindingad)
            TextViewBindingAdapter.setTextWatcher(etSmsCode, null, null, null, mAccountVmCaptchaAndroidBindingad)
            includedToolbar.setShowMenu(true)
            includedToolbar.setTitle("绑定支付宝账号")
            TextViewBindingAdapter.setTextWatcher(accountInput, null, null, null, mAccountVmAccountAndroidBindingad)
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, mAccountVmRealNameAndroidBindingad)
            bindButton.setOnClickListener(mCallback)
        }
        if (dirtyFlags and 0x340L != 0L) {
            TextViewBindingAdapter.setText(etSmsCode, vmCaptcha)
        }
        if (dirtyFlags and 0x3a0L != 0L) {
            ViewBindingAdapter.setBackground(sendSmsView, sendBackground)
            sendSmsView.isEnabled = vmSendEnabled
        }
        if (dirtyFlags and 0x308L != 0L) {
            TextViewBindingAdapter.setText(sendSmsView, smsText)
        }
        if (dirtyFlags and 0x300L != 0L) {
            // The lambda captures this pass's action and is re-installed whenever the view model
            // or a full rebind is dirty.
            onKtxClick(sendSmsView, { sendSmsActionValue?.invoke() }, null)
        }
        if (dirtyFlags and 0x302L != 0L) {
            TextViewBindingAdapter.setText(accountInput, vmAccount)
        }
        if (dirtyFlags and 0x310L != 0L) {
            TextViewBindingAdapter.setText(nameInput, vmRealName)
        }
        if (dirtyFlags and 0x321L != 0L) {
            bindButton.isEnabled = vmSubmitEnabled
            // View alpha exists from API 11 on, so older devices keep the enabled state without
            // the dimming.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                bindButton.alpha = vmSubmitEnabledFloat
            }
        }
        // Runs the included toolbar's own pending bindings after this layout's.
        executeBindingsOn(includedToolbar)
    }

    /**
     * Callback id 1 is the submit button; it runs the form's submit for the current view model.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // The view model is read at click time, and with none set the click is ignored; sourceId
        // is not checked, since only id 1 is registered.
        val vm = zfbVm
        if (vm != null) {
            BindZfbSubmitAction(callbackArg_0, vm).invoke()
        }
    }

    /**
     * vm must be set before invoke, which executeBindings does before it wires the click; calling
     * invoke with vm null would throw at the !!.
     */
    class SendSmsAction : Function0<Unit> {
        var vm: BindZfbVM? = null
        override fun invoke() {
            vm!!.let {
                val phone: String? = it.phone.get()
                // A null or empty phone shows a toast and sends nothing.
                if (phone.isNullOrEmpty()) {
                    ToastUtil.showToast("请输入正确手机号")
                } else {
                    // The send flag is cleared before the request starts, so the next bind
                    // disables the send button and repeated taps do nothing.
                    it.sendEnabled.set(false)
                    val request = SmsRequest(phone)
                    // requests runs the SMS code coroutine with a response handler and an error
                    // handler, both given the same view model.
                    it.requests(
                        { it.SmsCodeRequestCoroutine(request) },
                        BindZfbResponseHandler(it),
                        BindZfbErrorHandler(it)
                    )
                }
            }
        }
    }

    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts

        init {
            // Sized to the 8 binding slots; the root at index 0 includes layout_toolbar into slot
            // 7, which init casts to ToolbarBinding.
            INCLUDES = ViewDataBinding.IncludedLayouts(8)
            INCLUDES.setIncludes(
                0, arrayOf("layout_toolbar"), intArrayOf(7), intArrayOf(
                    R.layout.layout_toolbar)
            )
        }
    }
}
