/*
 * Binds a phone-binding screen to a BindPhoneVM. Four observable fields of the view model (phone,
 * verified, code, countdown) drive the views, and two text watchers write user edits back into
 * phone and code. Each change only ORs a bit into dirtyFlags, through onFieldChange or setPhoneVm,
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose masks match. The included toolbar binding is mapped, invalidated,
 * given the lifecycle owner and executed alongside this binding, and two nested click handlers
 * validate input before starting requests.
 */
package app.aboutus.databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.binding.toolbar.ToolbarBinding
import app.user.async.BindPhoneBindResultHandler
import app.user.async.BindPhoneBindSuccessHandler
import app.user.async.BindPhoneErrorToastHandler
import app.user.async.BindPhoneSmsBindCoroutine
import app.user.async.BindPhoneSmsCheckCoroutine
import app.user.async.BindPhoneToastErrorHandler
import com.lib.core.binding.onKtxClick
import com.lib.core.utils.ToastUtil
import com.lib.model.request.SmsRequest
import com.module.base.common.requests
import com.module.user.R
import com.module.user.vm.BindPhoneVM
import com.lib.core.logger.Logger

/**
 * The os array holds the views found by mapBindings: index 0 is the root LinearLayout, 1 the phone
 * EditText, 2 the SMS TextView, 3 and 4 the views handed to the superclass, and 5 the included
 * toolbar binding. The 4 passed to the superclass matches the observable slots 0 to 3 used in
 * onFieldChange.
 */
class FragmentBindPhoneBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : BindPhoneBinding(component, view, 4, os[4] as TextView, os[3] as EditText) {
    /**
     * Bit 0x1 is phone, 0x2 verified, 0x4 code, 0x8 countdown, 0x10 a new view model and 0x20 a
     * full invalidation. Bits 0x40 and 0x80 are derived only inside executeBindings from the
     * countdown value.
     */
    @JvmField var dirtyFlags = -1L
    /**
     * Runs when the user edits phoneInput and copies its text into phoneVm.code. The safe calls
     * make it do nothing while phoneVm is null.
     */
    @JvmField var codeTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val codeTextString = TextViewBindingAdapter.getTextString(phoneInput)
            phoneVm?.code?.set(codeTextString)
        }
    }
    /**
     * Same two-way path for phoneEdit into phoneVm.phone.
     */
    @JvmField var phoneTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val phoneTextString = TextViewBindingAdapter.getTextString(phoneEdit)
            phoneVm?.phone?.set(phoneTextString)
        }
    }
    @JvmField val toolbarBinding: ToolbarBinding?
    @JvmField val phoneEdit: EditText
    @JvmField val sendSmsView: TextView
    /**
     * Created once in executeBindings and then reused; only their viewModel is replaced when the
     * view model changes.
     */
    @JvmField var bindClickHandler: BindPhoneClickHandler? = null
    @JvmField var sendSmsClickHandler: SendSmsClickHandler? = null

    /**
     * Maps the 6 views and bindings of the layout, including the toolbar include described by
     * INCLUDED_LAYOUTS.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDED_LAYOUTS, null))

    /**
     * Fields must all be assigned before invalidateAll, because invalidateAll dereferences
     * toolbarBinding with !!.
     */
    init {
        this.title.setTag(null)
        this.phoneInput.setTag(null)
        val tmpView = os[0] as LinearLayout
        tmpView.setTag(null)
        this.toolbarBinding = os[5] as ToolbarBinding?
        // the included toolbar binding refers back to this containing binding
        setContainedBinding(this.toolbarBinding)
        this.phoneEdit = os[1] as EditText
        this.phoneEdit.setTag(null)
        this.sendSmsView = os[2] as TextView
        this.sendSmsView.setTag(null)
        // Storing this binding on the root view under the dataBinding id lets the view be looked
        // up again later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dataLong: Long
        // The flags are snapshotted and cleared under the lock, so a change arriving while views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dataLong = dirtyFlags
            dirtyFlags = 0L
        }
        var countDownValue: Int? = null
        val vm = phoneVm
        var sendSmsViewAndroidStringGetSms_code: String? = null
        var phoneVmCodeGet: String? = null
        var phoneVmVerifiedGetBoolean = false
        var vmPhoneGet: String? = null
        var javaLangStringVmPhoneGet: BindPhoneClickHandler? = null
        var sendSmsViewAndroidStringSend_sms_code: String? = null
        var sendSmsClickHandlerVmvar: SendSmsClickHandler? = null
        var androidDatabindingViewDataBindingSafeUnboxPhoneVmCountdownGet = false

        // 0x3f covers bits 0x1 through 0x20, so nothing is read from the view model unless one of
        // those is set.
        if ((0x3fL and dataLong) != 0L) {

            if ((dataLong and 0x31L) != 0L)
            {
                val phoneVmPhone = vm?.phone
                // Registering slot 0 makes later phone changes call onFieldChange with
                // localFieldId 0. Registering again after setPhoneVm moves the listener to the new
                // view model's field.
                updateRegistration(0, phoneVmPhone)

                if (phoneVmPhone != null) {
                    // read phoneVm.phone.get()
                    vmPhoneGet = phoneVmPhone.get()
                }
            }
            if ((dataLong and 0x32L) != 0L)
            {
                val phoneVmVerified = vm?.verified
                updateRegistration(1, phoneVmVerified)
                // read phoneVm.verified.get()
                phoneVmVerifiedGetBoolean = ViewDataBinding.safeUnbox(phoneVmVerified?.get())
            }
            // With a null view model the handler locals stay null, so the click lambdas installed
            // below do nothing.
            if ((dataLong and 0x30L) != 0L && vm != null)
            {
                if (bindClickHandler == null) {
                    bindClickHandler = BindPhoneClickHandler()
                }
                bindClickHandler!!.viewModel = vm
                javaLangStringVmPhoneGet = bindClickHandler
                if (sendSmsClickHandler == null) {
                    sendSmsClickHandler = SendSmsClickHandler()
                }
                sendSmsClickHandler!!.viewModel = vm
                sendSmsClickHandlerVmvar = sendSmsClickHandler
            }
            if ((dataLong and 0x34L) != 0L)
            {
                val phoneVmCode = vm?.code
                updateRegistration(2, phoneVmCode)
                if (phoneVmCode != null) {
                    // read phoneVm.code.get()
                    phoneVmCodeGet = phoneVmCode.get()
                }
            }
            if ((dataLong and 0x38L) != 0L)
            {
                val phoneVmCountdown = vm?.countdown
                updateRegistration(3, phoneVmCountdown)

                if (phoneVmCountdown != null) {
                    // read phoneVm.countdown.get()
                    val phoneVmCountdownGet = phoneVmCountdown.get()
                    countDownValue = phoneVmCountdownGet
                }
                // The countdown is unboxed with null treated as 0. For example, a countdown of 5
                // sets 0x40: the button text becomes get_sms_code formatted with 5 and the view is
                // disabled. A countdown of 0 picks send_sms_code and enables the view.
                val androidDatabindingViewDataBindingSafeUnboxPhoneVmCountdownGet2 = ViewDataBinding.safeUnbox(countDownValue)
                androidDatabindingViewDataBindingSafeUnboxPhoneVmCountdownGet = androidDatabindingViewDataBindingSafeUnboxPhoneVmCountdownGet2 == 0
                if ((dataLong and 0x38L) != 0L) {
                    if (androidDatabindingViewDataBindingSafeUnboxPhoneVmCountdownGet) {
                        // read phoneVm.countdown.get() == 0
                        dataLong = dataLong or 0x80L
                    } else {
                        // read phoneVm.countdown.get() != 0
                        dataLong = dataLong or 0x40L
                    }
                }
            }
        }
        if ((dataLong and 0x40L) != 0L)
        {
            // Bit 0x40 is only set in the same pass, so countDownValue here is the value just
            // read.
            sendSmsViewAndroidStringGetSms_code = this.sendSmsView.getResources().getString(R.string.get_sms_code, countDownValue)
        }
        if ((dataLong and 0x38L) != 0L)
        {
            // read phoneVm.countdown.get() == 0
            if (androidDatabindingViewDataBindingSafeUnboxPhoneVmCountdownGet) {
                sendSmsViewAndroidStringSend_sms_code = this.sendSmsView.resources.getString(R.string.send_sms_code)
            }
            else {
                // read phoneVm.countdown.get() != 0
                sendSmsViewAndroidStringSend_sms_code = sendSmsViewAndroidStringGetSms_code
            }
        }
        if ((dataLong and 0x32L) != 0L)
        {
            // The title view is enabled only while verified is true; null unboxes to false.
            this.title.setEnabled(phoneVmVerifiedGetBoolean)
        }
        if ((dataLong and 0x30L) != 0L)
        {
            // The lambdas capture the handler locals of this pass, so re-running this block after
            // setPhoneVm rewires the clicks.
            onKtxClick(this.title, { javaLangStringVmPhoneGet?.invoke() }, null)
            onKtxClick(this.sendSmsView, { sendSmsClickHandlerVmvar?.invoke() }, null)
        }
        if ((dataLong and 0x34L) != 0L)
        {
            // read phoneVm.code.get()
            TextViewBindingAdapter.setText(this.phoneInput, phoneVmCodeGet)
        }
        // Bit 0x20 is set only by invalidateAll, so the watchers and the toolbar title are
        // installed once per full invalidation rather than on every field change.
        if ((dataLong and 0x20L) != 0L)
        {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, codeTextListener)
            this.toolbarBinding!!.setTitle("绑定手机")
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneTextListener)
        }
        if ((dataLong and 0x31L) != 0L)
        {
            // read phoneVm.phone.get()
            TextViewBindingAdapter.setText(this.phoneEdit, vmPhoneGet)
        }
        if ((dataLong and 0x38L) != 0L)
        {
            TextViewBindingAdapter.setText(this.sendSmsView, sendSmsViewAndroidStringSend_sms_code)
            this.sendSmsView.setEnabled(androidDatabindingViewDataBindingSafeUnboxPhoneVmCountdownGet)
        }
        // The included toolbar is bound after this binding's own views in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding)
    }

    /**
     * Pending work in the included toolbar also counts as pending for this binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.toolbarBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 0x20 is part of every mask in executeBindings, so the next pass refreshes every view, and
     * the toolbar is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        this.toolbarBinding!!.invalidateAll()
        requestRebind()
    }

    /**
     * Slots 0 to 3 match the updateRegistration calls for phone, verified, code and countdown.
     * Only fieldId 0 marks the slot dirty and returns true; any other id or slot returns false and
     * triggers no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                obj as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The toolbar gets the same owner so its own lifecycle-aware bindings follow this screen.
        this.toolbarBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 70 is accepted; the same id is announced in setPhoneVm through
     * notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (70 == variableId) {
            setPhoneVm(variable as BindPhoneVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting 0x10 matches every view-model mask (0x31, 0x32, 0x34, 0x38, 0x30), so all fields are
     * re-read and re-registered against the new view model.
     */
    override fun setPhoneVm(vm: BindPhoneVM?) {
        this.phoneVm = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    /**
     * Invoked from the sendSmsView click. It fails with !! if viewModel was never set, but
     * executeBindings assigns it before installing the click.
     */
    class SendSmsClickHandler: Function0<Any?> {
        @JvmField var viewModel: BindPhoneVM? = null

        operator override fun invoke(): Any? {
            val vm = viewModel!!

            Logger.e("点击了发送短信按钮")
            // sendEnabled is cleared before validation and restored only on the empty-phone path.
            // On the request path, re-enabling is left to the request's handlers.
            vm.sendEnabled.set(false)
            val phoneNumber = vm.phone.get()

            Logger.e("mobile = $phoneNumber")

            if (phoneNumber.isNullOrEmpty()) {
                ToastUtil.showToast("请输入正确手机号")
                vm.sendEnabled.set(true)
            } else {
                vm.requests(
                    { BindPhoneSmsBindCoroutine(vm, SmsRequest(phoneNumber)) },
                    BindPhoneBindResultHandler(vm),
                    BindPhoneToastErrorHandler(vm)
                )
            }
            return null
        }
    }
    /**
     * Invoked from the title view click; it checks the phone first, then the code, and shows one
     * toast for the first missing value.
     */
    class BindPhoneClickHandler: Function0<Any?> {
        @JvmField var viewModel: BindPhoneVM? = null

        operator override fun invoke(): Any? {
            val vm = viewModel!!

            val phoneNumber = vm.phone.get()
            val code = vm.code.get()

            Logger.e("mobile = $phoneNumber")

            if (phoneNumber.isNullOrEmpty()) {
                ToastUtil.showToast("请输入正确手机号")
            } else if (code.isNullOrEmpty()) {
                ToastUtil.showToast("请输入验证码")
            } else {
                // loading is raised before the request starts; clearing it is left to the handlers
                // passed to requests.
                vm.loading.value = true
                // 发起请求
                vm.requests(
                    { BindPhoneSmsCheckCoroutine(vm, code, SmsRequest(phoneNumber)) },
                    BindPhoneBindSuccessHandler(vm),
                    BindPhoneErrorToastHandler(vm)
                )
            }
            return null
        }
    }

    companion object {
        /**
         * Slot 0 (the root) includes layout_toolbar, whose binding lands at index 5 of the mapped
         * array.
         */
        private val INCLUDED_LAYOUTS: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)

        init {
            INCLUDED_LAYOUTS.setIncludes(0, arrayOf<String>("layout_toolbar"),
                intArrayOf(5),
                intArrayOf(com.lib.core.R.layout.layout_toolbar))
        }
    }
}
