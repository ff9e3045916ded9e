/*
 * Binds a phone-number login screen to a PhoneLoginVM through Android data binding, in both
 * directions. Each observable field of the model is registered under a local index from 0 to 7. A
 * change to one of them sets a bit in mDirtyFlags through onFieldChange. executeBindings later
 * takes a snapshot of those bits, clears them, and pushes only the affected values into the views.
 * Edits to the mobile field, the code field and the checkbox flow back into the model through
 * three InverseBindingListener objects, and clicks run six small action objects that hold the
 * current model.
 */
package app.login.binding

import android.app.Activity
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.binding.toolbar.ToolbarBinding
import com.lib.core.logger.Logger
import app.login.request.LoginComplete
import app.login.request.LoginError
import app.login.request.LoginRequest
import app.login.request.LoginSuccess
import app.login.request.SendSmsError
import app.login.request.SendSmsRequest
import app.login.request.SendSmsSuccess
import com.lib.core.app.ApplicationHolder
import com.lib.core.binding.onKtxClick
import com.lib.core.constants.DeviceConstant
import com.lib.core.utils.AppUtils
import com.lib.core.utils.KeyboardUtils
import com.lib.core.utils.ToastUtil
import com.lib.model.helper.AppConfigUtils
import com.module.base.arouter.PageUtils
import com.module.base.common.request
import com.module.base.common.requests
import com.module.login.R
import com.module.login.login.PhoneLoginVM
import java.util.Objects

/**
 * Extends ActivityPhoneLoginBinding, which receives the views passed to super and holds mVm. This
 * class keeps the mobile field, the send button and the two policy links itself.
 */
class PhoneLoginBindingImpl : ActivityPhoneLoginBinding {
    /**
     * Dirty bitmask. Bits 0x1 to 0x80 mirror local indices 0 to 7 (bit = 1 shl index), 0x100 means
     * a new model was set, and 0x200 means full invalidation. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x200 before any binding runs.
     */
    var mDirtyFlags: Long = -1

    /**
     * Click handlers cached across passes. executeBindings creates each one the first time a
     * non-null model is bound, reuses it afterwards, and reassigns only its viewModel.
     */
    var loginAction: LoginAction? = null
    var submitLoginAction: SubmitLoginAction? = null
    var privacyPolicyAction: PrivacyPolicyAction? = null
    var userPolicyAction: UserPolicyAction? = null
    var sendSmsAction: SendSmsAction? = null
    var copyWeChatAction: CopyWeChatAction? = null

    /**
     * Writes the checkbox's checked state into viewModel.codeSent whenever the box changes, and
     * does nothing while mVm or codeSent is null. SubmitLoginAction reads this same field to
     * decide whether it may log in.
     */
    val agreementCheckedListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewModel.codeSent.get()
                val codeSent: Boolean = agreementCheckBox.isChecked()
                // viewModel != null
                val viewModelCodeSent: PhoneLoginVM? = mVm
                if ((viewModelCodeSent != null)) {
                    // viewModel.codeSent != null
                    val codeSentGet: ObservableField<Boolean>? = viewModelCodeSent.codeSent
                    if ((codeSentGet != null)) {
                        codeSentGet.set(codeSent)
                    }
                }
            }
        }

    /**
     * Copies the code field's text into viewModel.verifyCode on every text change. It skips
     * silently when there is no model or no field.
     */
    val smsCodeTextListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewModel.verifyCode.get()
                val smsCode: String = smsCodeEditText.getText().toString()
                // viewModel != null
                val viewModelVerifyCode: PhoneLoginVM? = mVm
                if ((viewModelVerifyCode != null)) {
                    // viewModel.verifyCode != null
                    val verifyCodeGet: ObservableField<String>? =
                        viewModelVerifyCode.verifyCode
                    if ((verifyCodeGet != null)) {
                        verifyCodeGet.set(smsCode)
                    }
                }
            }
        }

    /**
     * Pushes each edit of mobileEditText into viewModel.phoneNumber. That change sets bit 0x1, and
     * the rebind writes the same text back, which TextViewBindingAdapter.setText skips when the
     * text is unchanged, so the edit does not loop.
     */
    val mobileTextListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of viewModel.phoneNumber.get()
                val mobile: String = mobileEditText.getText().toString()
                // viewModel != null
                val viewModelPhoneNumber: PhoneLoginVM? = mVm
                if ((viewModelPhoneNumber != null)) {
                    // viewModel.phoneNumber != null
                    val phoneNumberGet: ObservableField<String>? =
                        viewModelPhoneNumber.phoneNumber
                    if ((phoneNumberGet != null)) {
                        phoneNumberGet.set(mobile)
                    }
                }
            }
        }

    /**
     * Assigned from slots 1, 2, 6 and 7 in the private constructor, after the parent has received
     * its own views.
     */
    val mobileEditText: EditText
    val sendSmsButton: TextView
    val userPolicyView: TextView
    val privacyPolicyView: TextView

    /**
     * Maps the inflated hierarchy into a 12-slot array. It uses sIncludes for the toolbar include
     * and sViewsWithIds for the agreement row, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    /**
     * Slot 0 holds the root ConstraintLayout, slot 10 the included toolbar binding and slot 11 the
     * agreement row; the other slots are the tagged views. The 8 given to super is the number of
     * local observable indices, matching LOCAL_INDEX 0 to 7.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) :
            super(
                bindingComponent,
                root,
                8,
                bindings[4] as TextView,
                bindings[5] as AppCompatCheckBox,
                bindings[3] as EditText,
                bindings[9] as ImageView,
                bindings[11] as LinearLayout,
                bindings[10] as ToolbarBinding,
                bindings[8] as TextView
            ) {
        // mapBindings located these views through their tags, and each tag is cleared once the
        // view is held in a field.
        this.submitButton.setTag(null)
        this.agreementCheckBox.setTag(null)
        this.smsCodeEditText.setTag(null)
        this.loginImageView.setTag(null)
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.toolbar)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mobileEditText = bindings[1] as EditText
        this.mobileEditText.setTag(null)
        this.sendSmsButton = bindings[2] as TextView
        this.sendSmsButton.setTag(null)
        this.userPolicyView = bindings[6] as TextView
        this.userPolicyView.setTag(null)
        this.privacyPolicyView = bindings[7] as TextView
        this.privacyPolicyView.setTag(null)
        this.wechatTextView.setTag(null)
        // The root tag lets this binding be looked up again from the root view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports pending work if any dirty bit is set or if the included toolbar has work of its own.
     * The lock is the same one every writer of mDirtyFlags takes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (this.toolbar.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Sets only 0x200, which every mask tested in executeBindings includes. The next pass
     * therefore recomputes every value and also attaches the listeners and the toolbar title,
     * which depend on 0x200 alone.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512
        }
        this.toolbar.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a change from a registered observable to its handler by the index that was passed to
     * updateRegistration. An unknown index returns false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOCAL_INDEX_MOBILE -> {
                return onChangePhoneLoginVMPhoneNumber(`object` as ObservableField<String>?, fieldId)
            }
            LOCAL_INDEX_WX_CUSTOMER_SERVICE -> {
                return onChangePhoneLoginVMWxCustomerService(`object` as ObservableField<String>?, fieldId)
            }
            LOCAL_INDEX_LOGIN_ENABLED -> {
                return onChangePhoneLoginVMLoginEnabled(`object` as ObservableField<Boolean>?, fieldId)
            }
            LOCAL_INDEX_TOOLBAR -> {
                return onChangeToolbar(`object` as ToolbarBinding?, fieldId)
            }
            LOCAL_INDEX_SENDSMSCOUNTDOWN -> {
                return onChangePhoneLoginVMCountdownSeconds(
                    `object` as ObservableField<Int>?,
                    fieldId
                )
            }
            LOCAL_INDEX_CODESENT -> {
                return onChangePhoneLoginVMCodeSent(`object` as ObservableField<Boolean>?, fieldId)
            }
            LOCAL_INDEX_CANSENDCODE -> {
                return onChangePhoneLoginVMCanSendCode(`object` as ObservableField<Boolean>?, fieldId)
            }
            LOCAL_INDEX_SMSCODE -> {
                return onChangePhoneLoginVMVerifyCode(`object` as ObservableField<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, the id ObservableField reports when its whole value is set, marks bit 0x1
     * and returns true to request a rebind. Any other id is ignored.
     */
    private fun onChangePhoneLoginVMPhoneNumber(
        viewModelPhoneNumber: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 makes the next pass reformat the WeChat text from the new contact value.
     */
    private fun onChangePhoneLoginVMWxCustomerService(
        viewModelWxCustomerService: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 makes the next pass re-apply the submit button's enabled state.
     */
    private fun onChangePhoneLoginVMLoginEnabled(
        viewModelLoginEnabled: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 is excluded from every mask in executeBindings. A toolbar change therefore only
     * keeps hasPendingBindings true until the next pass clears the bits, while executeBindingsOn
     * handles the toolbar itself.
     */
    private fun onChangeToolbar(toolbar: ToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 makes the next pass rebuild the send button's label from the new countdown.
     */
    private fun onChangePhoneLoginVMCountdownSeconds(
        viewModelCountdownSeconds: ObservableField<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 makes the next pass re-apply the checkbox's checked state.
     */
    private fun onChangePhoneLoginVMCodeSent(
        viewModelCodeSent: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 makes the next pass re-apply the send button's enabled state.
     */
    private fun onChangePhoneLoginVMCanSendCode(
        viewModelCanSendCode: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 makes the next pass rewrite the code field's text.
     */
    private fun onChangePhoneLoginVMVerifyCode(
        viewModelVerifyCode: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Hands the same owner to the included toolbar binding so that both layouts share it.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.toolbar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Accepts only variable id 70, the same id setVm reports through notifyPropertyChanged. Any
     * other id returns false, so the caller can tell that the variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (70 == variableId) {
            setVm(variable as PhoneLoginVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the model, marks 0x100 and asks for a rebind. The next pass then redoes every
     * registration, value and click handler. With a null model, the registrations are dropped, the
     * values fall to their defaults, and the click lambdas hold null actions that do nothing.
     */
    override fun setVm(vm: PhoneLoginVM?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }

    /**
     * Works in two phases: first it computes the values that the snapshot of dirty bits touches,
     * then it applies them to the views. Changes that arrive during the pass set fresh bits for
     * the next one.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        var phoneNumberGet: String?
        var wxCustomerServiceGetAndroidResourcesGetStringStringArray: String?
        var phoneNumberGetJavaLangStringBoolean: Boolean
        var countdownSecondsGetJavaLangIntegerInt: Int?
        var countdownSecondsGetJavaLangIntegerInt0: Boolean
        var smsCodeString: String?
        var countdownSecondsGetJavaLangIntegerIntAndroidResourcesGetStringStringArray: String?
        var codeSentGet: Boolean
        var canSendCodeGet: Boolean
        var loginActionValue: LoginAction? = null
        var submitLoginActionValue: SubmitLoginAction? = null
        var privacyPolicyActionValue: PrivacyPolicyAction? = null
        var userPolicyActionValue: UserPolicyAction? = null
        var sendSmsActionValue: SendSmsAction? = null
        var copyWeChatActionValue: CopyWeChatAction? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // mVm is read once, so every value in this pass comes from the same model even if setVm
        // runs meanwhile. The batch test 0x3f7 covers every bit except 0x8: when only the toolbar
        // changed, all locals take their defaults and no apply mask below matches.
        val viewModelLocal = mVm
        // batch binding
        if (dirtyFlags and 0x3f7L != 0L) {

            // Each mask pairs one field bit with 0x100 and 0x200. A value is recomputed when its
            // field changed, when the model was replaced, or when everything was invalidated.
            if (dirtyFlags and 0x301L != 0L) {

                // read viewModel.phoneNumber
                val viewModelPhoneNumber = viewModelLocal?.phoneNumber
                // Moves the index-0 subscription to the current field object, dropping it when the
                // model or the field is null. Later set calls on that field then reach
                // onFieldChange with index 0.
                updateRegistration(0, viewModelPhoneNumber)

                // read viewModel.phoneNumber.get()
                phoneNumberGet = viewModelPhoneNumber?.get()
            } else {
                phoneNumberGet = null
            }
            // The WeChat line is server_wechat_string formatted with the contact value. A null
            // model or field is passed as the format argument unchanged.
            if (dirtyFlags and 0x302L != 0L) {

                // read viewModel.wxCustomerService
                val viewModelWxCustomerService = viewModelLocal?.wxCustomerService
                updateRegistration(1, viewModelWxCustomerService)

                // read viewModel.wxCustomerService.get()
                val wxCustomerServiceGet = viewModelWxCustomerService?.get()

                // read @string/server_wechat_string
                wxCustomerServiceGetAndroidResourcesGetStringStringArray =
                    wechatTextView.getResources()
                        .getString(R.string.server_wechat_string, wxCustomerServiceGet)
            } else {
                wxCustomerServiceGetAndroidResourcesGetStringStringArray = null
            }
            // Actions are bound only when a model exists. Otherwise the six values stay null, and
            // the click lambdas set up below invoke nothing.
            if (dirtyFlags and 0x300L != 0L && viewModelLocal != null) {

                // Reuses the cached action or creates and caches a new one. Its viewModel is
                // reassigned each time, so a replaced model takes effect without a new object.
                loginActionValue = loginAction ?: LoginAction().also { loginAction = it }
                loginActionValue.viewModel = viewModelLocal

                submitLoginActionValue =
                    submitLoginAction ?: SubmitLoginAction().also { submitLoginAction = it }
                submitLoginActionValue.viewModel = viewModelLocal

                privacyPolicyActionValue =
                    privacyPolicyAction ?: PrivacyPolicyAction().also { privacyPolicyAction = it }
                privacyPolicyActionValue.viewModel = viewModelLocal

                userPolicyActionValue =
                    userPolicyAction ?: UserPolicyAction().also { userPolicyAction = it }
                userPolicyActionValue.viewModel = viewModelLocal

                sendSmsActionValue = sendSmsAction ?: SendSmsAction().also { sendSmsAction = it }
                sendSmsActionValue.viewModel = viewModelLocal

                copyWeChatActionValue =
                    copyWeChatAction ?: CopyWeChatAction().also { copyWeChatAction = it }
                copyWeChatActionValue.viewModel = viewModelLocal
            }
            // A null model or field falls back to false, which keeps the submit button disabled.
            if (dirtyFlags and 0x304L != 0L) {

                // read viewModel.loginEnabled
                val viewModelLoginEnabled = viewModelLocal?.loginEnabled
                updateRegistration(2, viewModelLoginEnabled)

                // read viewModel.loginEnabled.get()
                phoneNumberGetJavaLangStringBoolean = viewModelLoginEnabled?.get() ?: false
            } else {
                phoneNumberGetJavaLangStringBoolean = false
            }
            // safeUnbox turns a null countdown into 0. For example, a countdown of 0 or null picks
            // send_sms_code, while 42 formats get_sms_code with 42 as its argument.
            if (dirtyFlags and 0x310L != 0L) {

                // read viewModel.countdownSeconds
                val viewModelCountdownSeconds = viewModelLocal?.countdownSeconds
                updateRegistration(4, viewModelCountdownSeconds)

                // read viewModel.countdownSeconds.get()
                countdownSecondsGetJavaLangIntegerInt = viewModelCountdownSeconds?.get()

                // read viewModel.countdownSeconds.get() == 0
                countdownSecondsGetJavaLangIntegerInt0 = ViewDataBinding.safeUnbox(countdownSecondsGetJavaLangIntegerInt) == 0
                if (dirtyFlags and 0x310L != 0L) {
                    if (countdownSecondsGetJavaLangIntegerInt0) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }

                // read viewModel.countdownSeconds.get() == 0 ? @string/send_sms_code : @string/get_sms_code
                countdownSecondsGetJavaLangIntegerIntAndroidResourcesGetStringStringArray =
                    if (countdownSecondsGetJavaLangIntegerInt0) sendSmsButton.getResources()
                        .getString(R.string.send_sms_code) else sendSmsButton.getResources()
                        .getString(R.string.get_sms_code, countdownSecondsGetJavaLangIntegerInt)
            } else {
                countdownSecondsGetJavaLangIntegerInt = null
                countdownSecondsGetJavaLangIntegerInt0 = false
                countdownSecondsGetJavaLangIntegerIntAndroidResourcesGetStringStringArray = null
            }
            // A missing model or field gives false, which unchecks the agreement box.
            if (dirtyFlags and 0x320L != 0L) {

                // read viewModel.codeSent
                val viewModelCodeSent = viewModelLocal?.codeSent
                updateRegistration(5, viewModelCodeSent)

                // read viewModel.codeSent.get()
                codeSentGet = viewModelCodeSent?.get() ?: false
            } else {
                codeSentGet = false
            }
            // A missing model or field gives false, which disables the send button.
            if (dirtyFlags and 0x340L != 0L) {

                // read viewModel.canSendCode
                val viewModelCanSendCode = viewModelLocal?.canSendCode
                updateRegistration(6, viewModelCanSendCode)

                // read viewModel.canSendCode.get()
                canSendCodeGet = viewModelCanSendCode?.get() ?: false
            } else {
                canSendCodeGet = false
            }
            // A null model or field leaves smsCodeString null for the code field.
            if (dirtyFlags and 0x380L != 0L) {

                // read viewModel.verifyCode
                val viewModelVerifyCode = viewModelLocal?.verifyCode
                updateRegistration(7, viewModelVerifyCode)

                // read viewModel.verifyCode.get()
                smsCodeString = viewModelVerifyCode?.get()
            } else {
                smsCodeString = null
            }
        } else {
            // Reached only when 0x8 alone is set. These defaults are never applied, because every
            // apply mask below misses as well.
            wxCustomerServiceGetAndroidResourcesGetStringStringArray = null
            phoneNumberGetJavaLangStringBoolean = false
            phoneNumberGet = null
            countdownSecondsGetJavaLangIntegerInt0 = false
            canSendCodeGet = false
            codeSentGet = false
            countdownSecondsGetJavaLangIntegerIntAndroidResourcesGetStringStringArray = null
            countdownSecondsGetJavaLangIntegerInt = null
            smsCodeString = null
        }
        // The apply phase touches each view only when its own mask matches, and uses the values
        // computed above.
        if ((dirtyFlags and 0x304L) != 0L) {
            this.submitButton.setEnabled(phoneNumberGetJavaLangStringBoolean)
        }
        if ((dirtyFlags and 0x300L) != 0L) {
            // Each lambda calls this pass's action value when the view is clicked. The handlers
            // are re-attached whenever the model changes or everything is invalidated.
            onKtxClick(this.submitButton, { submitLoginActionValue?.invoke() }, null)
            onKtxClick(this.loginImageView, { loginActionValue?.invoke() }, null)
            onKtxClick(this.sendSmsButton, { sendSmsActionValue?.invoke() }, null)
            onKtxClick(this.userPolicyView, { userPolicyActionValue?.invoke() }, null)
            onKtxClick(this.privacyPolicyView, { privacyPolicyActionValue?.invoke() }, null)
            onKtxClick(this.wechatTextView, { copyWeChatActionValue?.invoke() }, null)
        }
        if (dirtyFlags and 0x320L != 0L) {
            // Setting the box can fire agreementCheckedListener, which writes the same value back
            // into codeSent. setChecked does nothing when the state already matches, so the
            // write-back stops there.
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, codeSentGet)
        }
        // Runs only on full invalidation. It attaches the two-way listeners for the checkbox, the
        // code field and the mobile field, and gives the toolbar a fixed title and a navigation
        // icon.
        if (dirtyFlags and 0x200L != 0L) {
            CompoundButtonBindingAdapter.setListeners(
                this.agreementCheckBox,
                null,
                agreementCheckedListener
            )
            TextViewBindingAdapter.setTextWatcher(
                this.smsCodeEditText,
                null,
                null,
                null,
                smsCodeTextListener
            )

            this.toolbar.setTitle("手机登录")
            this.toolbar.setShowNavigationIcon(true)

            TextViewBindingAdapter.setTextWatcher(
                mobileEditText,
                null,
                null,
                null,
                mobileTextListener
            )
        }
        if (dirtyFlags and 0x380L != 0L) {
            // An unchanged value is skipped inside setText, so a rebind does not echo a user's
            // typing back through smsCodeTextListener.
            TextViewBindingAdapter.setText(this.smsCodeEditText, smsCodeString)
        }
        // Same rule as the code field: a phoneNumber value equal to the current text leaves the
        // field untouched.
        if (dirtyFlags and 0x301L != 0L) {
            TextViewBindingAdapter.setText(
                this.mobileEditText,
                phoneNumberGet
            )
        }
        // Shows the label chosen above, either the plain send text or the countdown text.
        if (dirtyFlags and 0x310L != 0L) {
            TextViewBindingAdapter.setText(
                sendSmsButton,
                countdownSecondsGetJavaLangIntegerIntAndroidResourcesGetStringStringArray
            )
        }

        if (dirtyFlags and 0x340L != 0L) {
            // canSendCode is also toggled by SendSmsAction around the mobile check.
            this.sendSmsButton.setEnabled(canSendCodeGet)
        }
        // The WeChat text is refreshed when the contact value changes, when the model is replaced,
        // or on full invalidation.
        if (dirtyFlags and 0x302L != 0L) {
            TextViewBindingAdapter.setText(
                this.wechatTextView,
                wxCustomerServiceGetAndroidResourcesGetStringStringArray
            )
        }
        // Runs any pending bindings of the included toolbar on every pass, including one where
        // only 0x8 was dirty.
        ViewDataBinding.executeBindingsOn(this.toolbar)
    }

    // Listener Stub Implementations
    class UserPolicyAction : () -> Any? {
        /**
         * executeBindings assigns this. requireNonNull in invoke throws NullPointerException if
         * the action fires before a model is bound.
         */
        var viewModel: PhoneLoginVM? = null
        /**
         * Opens the page from AppConfigUtils.userPolicyUrl through PageUtils.jumpToWeb.
         */
        override fun invoke(): Any? {
            Objects.requireNonNull(viewModel)
            val url = AppConfigUtils.userPolicyUrl()
            PageUtils.jumpToWeb(url)
            return null
        }
    }

    /**
     * Same flow as UserPolicyAction, but with AppConfigUtils.privacyPolicyUrl.
     */
    class PrivacyPolicyAction : () -> Any? {
        var viewModel: PhoneLoginVM? = null
        override fun invoke(): Any? {
            Objects.requireNonNull(viewModel)
            val url = AppConfigUtils.privacyPolicyUrl()
            PageUtils.jumpToWeb(url)
            return null
        }
    }

    class CopyWeChatAction : () -> Any? {
        var viewModel: PhoneLoginVM? = null
        /**
         * Copies the model's wxCustomerService value to the clipboard and shows a long toast. It
         * then opens customerWeChatUrl through PageUtils.browser, but only when there is a current
         * activity and the URL is non-null; otherwise it stops after the toast. A null model
         * throws through !!.
         */
        override fun invoke(): Any? {
            KeyboardUtils.copyToClipboard(viewModel!!.wxCustomerService.get())
            ToastUtil.showLongToast("复制成功，请在微信中添加好友")
            val currentActivity: Activity? = ApplicationHolder.currentActivity
            if (currentActivity != null) {
                val url = AppConfigUtils.customerWeChatUrl()
                if (url != null) {
                    PageUtils.browser(currentActivity, url)
                }
            }
            return null
        }
    }

    class SendSmsAction : () -> Any? {
        var viewModel: PhoneLoginVM? = null
        /**
         * Runs checkMobile, and if it passes, starts SendSmsRequest through requests with success
         * and error handlers that get the same model. A null phone value is sent as an empty
         * string.
         */
        override fun invoke(): Any? {
            val model = viewModel!!
            Logger.e("点击了发送短信按钮")
            // Disabled before the mobile check so a second tap cannot send twice; on the request
            // path the countdown's end or SendSmsError enables it again.
            model.canSendCode.set(false)
            if (model.checkMobile()) {
                Logger.e("mobile = %s", model.phoneNumber.get())
                val mobile = model.phoneNumber.get() ?: ""
                model.requests(
                    { SendSmsRequest(model, mobile) },
                    SendSmsSuccess(model),
                    SendSmsError(model)
                )
            } else {
                // the mobile check failed, so sending stays possible
                model.canSendCode.set(true)
            }
            return null
        }
    }

    class SubmitLoginAction : () -> Any? {
        var viewModel: PhoneLoginVM? = null
        /**
         * Checks three conditions in order: codeSent must be true, checkMobile must pass, and
         * verifyCode must be non-empty. A false codeSent or an empty code shows a toast and stops,
         * while a failed checkMobile shows nothing here. For example, a ticked box, a valid number
         * and an empty code produce a toast and no request.
         */
        override fun invoke(): Any? {
            val model = viewModel!!
            if (model.codeSent.get() == true) {
                if (model.checkMobile()) {
                    if (TextUtils.isEmpty(model.verifyCode.get())) {
                        ToastUtil.showToast("请输入验证码")
                    } else {
                        val smsCode = model.verifyCode.get()
                        if (smsCode != null) {
                            val mobile = model.phoneNumber.get() ?: ""
                            // loading is set before the request starts, and LoginComplete receives
                            // the same model after the request.
                            model.loading.setValue(true)
                            // The SIM-card state is refreshed into DeviceConstant.hasSimCard on
                            // every login attempt that reaches this point.
                            DeviceConstant.hasSimCard = AppUtils.hasSimCard()
                            model.request(
                                { LoginRequest(model, mobile, smsCode) },
                                LoginSuccess(model),
                                LoginError(model),
                                LoginComplete(model)
                            )
                        }
                    }
                }
            } else {
                ToastUtil.showToast("您还未同意“示例应用”用户和隐私协议")
            }
            return null
        }
    }

    class LoginAction : () -> Any? {
        var viewModel: PhoneLoginVM? = null
        /**
         * Calls PageUtils.login. The model is only checked for null and is not otherwise read
         * here.
         */
        override fun invoke(): Any? {
            Objects.requireNonNull(viewModel)
            PageUtils.login()
            return null
        }
    }

    /**
     * The local indices are passed to updateRegistration and matched in onFieldChange. Index i
     * corresponds to dirty bit 1 shl i, for example index 4 to 0x10.
     */
    companion object {
        private val LOCAL_INDEX_MOBILE = 0
        private val LOCAL_INDEX_SMSCODE = 7
        private val LOCAL_INDEX_WX_CUSTOMER_SERVICE = 1
        private val LOCAL_INDEX_LOGIN_ENABLED = 2
        private val LOCAL_INDEX_TOOLBAR = 3
        private val LOCAL_INDEX_SENDSMSCOUNTDOWN = 4
        private val LOCAL_INDEX_CODESENT = 5
        private val LOCAL_INDEX_CANSENDCODE = 6
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        init {
            // The root layout in slot 0 includes layout_toolbar, whose binding lands in slot 10 of
            // the 12.
            sIncludes = ViewDataBinding.IncludedLayouts(12)
            sIncludes.setIncludes(
                0,
                arrayOf("layout_toolbar"),
                intArrayOf(10),
                intArrayOf(com.lib.core.R.layout.layout_toolbar)
            )
        }

        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // Maps the llAgreement id to slot 11 so that mapBindings finds that view by its id.
            sViewsWithIds!!.put(R.id.llAgreement, 11)
        }
    }

}
