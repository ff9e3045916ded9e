/*
 * Binds a login screen's layout to a LoginVM: it wires four click handlers, shows the VM's
 * customer WeChat value in a formatted string, toggles the phone-login view from the VM's loading
 * state and sets up an included toolbar. Changes come in through setVm and onFieldChange, which
 * set bits in a dirty mask and call requestRebind. executeBindings then clears the mask and uses
 * it to update only the affected views. The toolbar binding is nested, so invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to it.
 */
package app.login.binding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.binding.toolbar.ToolbarBinding
import com.lib.core.app.ApplicationHolder
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.viewadapter.view.ViewAdapter
import com.lib.model.helper.AppConfigUtils
import com.module.base.arouter.PageUtils
import com.module.login.R
import com.module.login.login.LoginVM
import com.lib.core.logger.Logger
import java.util.Objects

/**
 * The array holds the mapped views by slot. Slot 0 is the root, 1 to 4 come from tagged views, 5
 * is the included toolbar binding and 6 to 9 come from viewIdMap. The superclass gets 2 as its
 * count of observed fields, which matches registration ids 0 and 1.
 */
class LoginBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<out Any?>,
) : LoginBindingBase(component, view, 2,os[9] as AppCompatCheckBox?,os[6] as ImageView?,os[8] as LinearLayout?,os[7] as LinearLayout?,os[1] as LinearLayout?,os[4] as TextView?) {
    // Dirty flags: 0x1 customerWx, 0x2 loadingState, 0x4 vm, 0x8 initial binding
    private var once: Long = (-1L)

    /**
     * Listener instances are cached here. executeBindings creates them on the first bind that has
     * a non-null vm and reuses them afterwards, updating only their vm.
     */
    var phoneLoginClick: PhoneLoginClick? = null
    var customerWeChatClick: CustomerWeChatClick? = null
    var userPolicyClick: UserPolicyClick? = null
    var privacyPolicyClick: PrivacyPolicyClick? = null

    val toolbar: ToolbarBinding? = os[5] as ToolbarBinding?

    val userPolicyText: TextView = os[2] as TextView

    val privacyPolicyText: TextView = os[3] as TextView

    /**
     * Tags on the mapped views are cleared once binding has taken them over. The root is then
     * tagged with this binding, so it can be looked up from the view later.
     */
    init {
        phoneLoginView.setTag(null)
        setContainedBinding(toolbar)
        (os[0] as ConstraintLayout).setTag(null)
        userPolicyText.setTag(null)
        privacyPolicyText.setTag(null)
        customerWeChatText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings fills 10 slots from the tagged views, the included layouts and the viewIdMap
     * ids.
     */
    constructor (component: DataBindingComponent?, view: View) : this(component, view,
            mapBindings(component, view, 10, includedLayouts, viewIdMap))

    override fun invalidateAll() {
        synchronized(this) {
            // Only the initial-binding bit is set here. Every mask tested in executeBindings
            // includes 0x8, so all views are rebound.
            once = 8L
        }
        toolbar!!.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (once != 0L) return true
        }
        if (toolbar!!.hasPendingBindings()) return true
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the id passed to updateRegistration: 0 for customerWx and 1 for
     * loadingState.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> return onChangeVmCustomerWx((`object` as ObservableField<String>), fieldId)
            1 -> return onChangeVmLoadingState((`object` as ObservableField<Boolean>), fieldId)
            else -> false
        }
    }

    private fun onChangeVmCustomerWx(vmCustomerWx: ObservableField<String>, fieldId: Int): Boolean
    =when (fieldId) {
        // Only field id 0 marks the flag dirty. Any other id returns false, so no rebind is
        // requested.
        0 -> {
            synchronized(this) {
                once = once or 0x1L
            }
            true
        }
        else -> false
    }

    private fun onChangeVmLoadingState(vmLoadingState: ObservableField<Boolean>, fieldId: Int): Boolean
    =when (fieldId) {
        0 -> {
            synchronized(this) {
                once = once or 0x2L
            }
            true
        }
        else -> false
    }

    /**
     * Only variable id 71 is accepted and goes to setVm. Any other id reports false so the caller
     * knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            71 -> setVm((variable as LoginVM?))
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setVm(variable: LoginVM?) {
        vm = variable
        synchronized(this) {
            once = once or 0x4L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }

    override fun executeBindings() {
        var TmpvmCustomerWx2: String? = null
        var onLoginClick4: PhoneLoginClick? = null
        var vmLoadingState3: Boolean? = null
        var onCustomerWeChatClick5: CustomerWeChatClick? = null
        var onUserPolicyClick6: UserPolicyClick? = null
        var onPrivacyPolicyClick7: PrivacyPolicyClick? = null
        // The flags are read and reset under the lock, and the views are updated outside it. A
        // change that arrives mid-bind sets fresh bits and triggers another pass.
        val dirtyFlags = synchronized(this) {
            val tmpOnce = once
            once = 0L
            tmpOnce
        }
        val vm = vm
        // Mask 0xc is vm|initial, 0xd adds customerWx and 0xe adds loadingState. Example:
        // dirtyFlags 0x1 recomputes only the WeChat text, since 0x1&0xc and 0x1&0xe are both 0.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xcL) != 0L) {
                // When vm is null the listeners stay null, and the views later get empty lambdas
                // instead.
                if (vm != null) {
                    val tmpOnLoginClick = phoneLoginClick
                    onLoginClick4 =
                        (if (tmpOnLoginClick == null) PhoneLoginClick().also {
                            phoneLoginClick = it
                        } else tmpOnLoginClick).also { it.vm = vm }
                    val tmpOnCustomerWeChatClick = customerWeChatClick
                    onCustomerWeChatClick5 =
                        (if (tmpOnCustomerWeChatClick == null) CustomerWeChatClick().also {
                            customerWeChatClick = it
                        } else tmpOnCustomerWeChatClick).also { it.vm = vm }
                    val tmpOnUserPolicyClick = userPolicyClick
                    onUserPolicyClick6 =
                        (if (tmpOnUserPolicyClick == null) UserPolicyClick().also {
                            userPolicyClick = it
                        } else tmpOnUserPolicyClick).also { it.vm = vm }
                    val tmpOnPrivacyPolicyClick = privacyPolicyClick
                    onPrivacyPolicyClick7 =
                        (if (tmpOnPrivacyPolicyClick == null) PrivacyPolicyClick().also {
                            privacyPolicyClick = it
                        } else tmpOnPrivacyPolicyClick).also { it.vm = vm }
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                val tmpvmCustomerWx = vm?.customerWx
                // Registering the observable routes its later changes to onFieldChange with id 0.
                // Passing null drops the previous registration.
                updateRegistration(0, tmpvmCustomerWx)
                // The format argument may be null when vm or the field value is absent.
                TmpvmCustomerWx2 =
                        customerWeChatText.resources.getString(R.string.server_wechat_string,tmpvmCustomerWx?.get())
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val tmpvmLoadingState = vm?.loadingState
                updateRegistration(1, tmpvmLoadingState)
                vmLoadingState3=tmpvmLoadingState?.get()
            }
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // The value passed can be null if vm or loadingState is missing.
            ViewAdapter.isVisible(phoneLoginView, vmLoadingState3)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            onKtxClick(phoneLoginView, onLoginClick4 ?: {},null)
            onKtxClick(userPolicyText, onUserPolicyClick6 ?: {},null)
            onKtxClick(privacyPolicyText, onPrivacyPolicyClick7 ?: {},null)
            onKtxClick(customerWeChatText, onCustomerWeChatClick5 ?: {},null)
        }
        // The navigation icon and title are set only on the initial bind, because no variable
        // feeds them.
        if ((dirtyFlags and 0x8L) != 0L) {
            toolbar!!.setShowNavigationIcon(true)
            toolbar.setTitle("注册登录")
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(customerWeChatText, TmpvmCustomerWx2)
        }
        // This flushes the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(toolbar)
    }

    /**
     * Each listener calls requireNonNull on vm, so invoking it before a vm is assigned throws
     * NullPointerException.
     */
    class PhoneLoginClick:(()->Unit){
        var vm: LoginVM?= null
        override fun invoke() {
            Objects.requireNonNull(vm)
            Logger.log("clickPhoneLogin")
            PageUtils.phoneLogin()
        }
    }
    class CustomerWeChatClick:(()->Unit){
        var vm: LoginVM?= null
        override fun invoke() {
            Objects.requireNonNull(vm)
            // Nothing happens if there is no current activity or if no customer WeChat URL is
            // configured.
            val currentActivity: Activity? = ApplicationHolder.currentActivity
            if (currentActivity != null) {
                val url = AppConfigUtils.customerWeChatUrl()
                if (url != null) {
                    PageUtils.browser(currentActivity, url)
                }
            }
        }
    }
    class UserPolicyClick:(()->Unit){
        var vm: LoginVM?= null
        override fun invoke() {
            Objects.requireNonNull(vm)
            val url = AppConfigUtils.userPolicyUrl()
            PageUtils.jumpToSysWeb(url)
        }
    }
    class PrivacyPolicyClick:(()->Unit){
        var vm: LoginVM?= null
        override fun invoke() {
            Objects.requireNonNull(vm)
            val url = AppConfigUtils.privacyPolicyUrl()
            PageUtils.jumpToSysWeb(url)
        }
    }
    companion object {
        /**
         * The included-layout table has 10 slots to match the mapBindings count.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(10)

        /**
         * These ids are not tagged for binding. They are mapped directly to constructor slots 6 to
         * 9.
         */
        private val viewIdMap: SparseIntArray? =
            SparseIntArray().apply {
                put(R.id.ivLogin, 6)
                put(R.id.llWxLogin, 7)
                put(R.id.llAgreement, 8)
                put(R.id.cb_ProtocolAgree, 9)
            }

        init {
            // The toolbar layout is included under the root, at index 0, and its binding is placed
            // in slot 5.
            includedLayouts?.setIncludes(0,
                arrayOf("layout_toolbar"),
                intArrayOf(5),
                intArrayOf(com.lib.core.R.layout.layout_toolbar))
        }
    }
}
