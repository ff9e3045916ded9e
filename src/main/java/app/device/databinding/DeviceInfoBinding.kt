/*
 * Binds a DeviceVM to a device information screen. Nine observable string fields are formatted
 * through string resources into nine text views, the view model's title goes to an included
 * toolbar binding, and a click view forwards taps to the view model. Changes are tracked as bits
 * in _dirtyFlags: setViewModel, invalidateAll and field callbacks through onFieldChange set bits,
 * and requestRebind schedules executeBindings. executeBindings snapshots and clears the bits under
 * a lock and updates only the views whose bits are set. The toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package app.device.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.binding.toolbar.ToolbarBinding
import com.lib.core.R
import com.lib.core.binding.onKtxClick
import com.module.main.vm.DeviceVM
import com.module.main.R as MainR

/**
 * The bindings array comes from mapBindings in index order: 0 is the root LinearLayout, 1 through
 * 9 are the text views, passed to the base in the order it expects, and 10 is the included
 * toolbar. The 9 passed to the base equals the number of observable registration slots, 0 through
 * 8, that executeBindings uses.
 */
class DeviceInfoBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : DeviceInfoBindingBase(component, view, 9,
        bindings[9] as TextView,
        bindings[8] as TextView,
        bindings[5] as TextView,
        bindings[6] as TextView,
        bindings[2] as TextView,
        bindings[1] as TextView,
        bindings[3] as TextView,
        bindings[4] as TextView,
        bindings[7] as TextView) {
    /**
     * Cached click action, created on the first bind that has a non-null view model and reused
     * afterwards, so later binds only change its value.
     */
    @JvmField
    var _clickHandler: ClickHandler? = null
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0x1 to 0x100 are the nine
     * view model fields in registration order (title, phoneInfo, msaOaid, cpuAbi, versionText,
     * umOaid, cnOaid, osVersion, deviceId), 0x200 means a new view model and 0x400 means
     * invalidate everything. The initial -1 is replaced by 0x400 when init calls invalidateAll.
     */
    @JvmField
    var _dirtyFlags = -1L
    /**
     * Included toolbar layout from index 10; the methods below dereference it with !!, so the
     * layout must contain it.
     */
    @JvmField
    val toolbar: ToolbarBinding? = bindings[10] as ToolbarBinding?

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 11, INCLUDED_LAYOUTS, null))

    /**
     * Clearing the tags removes the markers the layout used to locate its views. The root view is
     * then tagged with this binding so the binding can be looked up from the view, and
     * invalidateAll schedules the first full bind.
     */
    init {
        this.clickView.setTag(null)
        setContainedBinding(this.toolbar)
        (bindings[0] as LinearLayout).setTag(null)
        this.appVersionView.setTag(null)
        this.oaidCnView.setTag(null)
        this.cpuAbiView.setTag(null)
        this.deviceIdView.setTag(null)
        this.phoneModelView.setTag(null)
        this.oaidMsaView.setTag(null)
        this.oaidUmView.setTag(null)
        this.androidVersionView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x400 alone already matches every mask in
            // executeBindings, including 0x7FF.
            _dirtyFlags = 0x400L
        }
        toolbar!!.invalidateAll()
        requestRebind()
    }

    /**
     * Pending while any bit of this binding is set or while the toolbar has pending work of its
     * own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 70, the same id that setViewModel announces, is accepted; any other id
        // returns false so the caller knows it was ignored. A value that is not a DeviceVM fails
        // the cast.
        if (70 == variableId) {
            setViewModel(variable as DeviceVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The included toolbar gets the same owner, so its lifecycle-aware bindings follow this
     * screen.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        toolbar!!.setLifecycleOwner(owner)
    }

    /**
     * Bit 0x200 makes every field block in executeBindings re-read from the new model and
     * re-register its listener, and it also rebuilds the click action.
     */
    override fun setViewModel(ViewModel: DeviceVM?) {
        this.vm = ViewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x200L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration, so slot 4 is versionText and sets
     * 0x10. Unknown slots return false and nothing is rebound.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmTitle(`object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeVmPhoneInfo(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeVmMsaOaid(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeVmCpuAbi(`object` as ObservableField<*>?, fieldId)
            }
            4 -> {
                return onChangeVmVersionText(`object` as ObservableField<*>?, fieldId)
            }
            5 -> {
                return onChangeVmUmOaid(`object` as ObservableField<*>?, fieldId)
            }
            6 -> {
                return onChangeVmCnOaid(`object` as ObservableField<*>?, fieldId)
            }
            7 -> {
                return onChangeVmOsVersion(`object` as ObservableField<*>?, fieldId)
            }
            8 -> {
                return onChangeVmDeviceId(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }
    /**
     * Each onChangeVm handler treats fieldId 0 as a change of the whole observable and sets its
     * own bit; any other fieldId is ignored and returns false.
     */
    private fun onChangeVmTitle(vmTitle: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeVmPhoneInfo(vmPhoneInfo: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeVmMsaOaid(vmMsaOaid: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeVmCpuAbi(vmCpuAbi: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeVmVersionText(vmVersionText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeVmUmOaid(vmUmOaid: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    private fun onChangeVmCnOaid(vmCnOaid: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    private fun onChangeVmOsVersion(vmOsVersion: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    private fun onChangeVmDeviceId(vmDeviceId: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Example: if only msaOaid changed, the snapshot is 0x4, so only the 0x604 blocks run and only
     * oaidMsaView gets new text. After setViewModel the snapshot includes 0x200, so every block
     * runs.
     */
    override fun executeBindings() {
        var vmTitleGet: String? = null
        var vmPhoneInfoGet: String? = null
        var clickHandlerInstance: ClickHandler? = null
        var vmMsaOaidGet: String? = null
        var vmCpuAbiGet: String? = null
        var vmCpuAbiField: ObservableField<String>? = null
        var dirtyFlags = 0L
        var androidLetUvmVersionTextField: ObservableField<String>? = null
        var androidLetUvmUmOaidField: ObservableField<String>? = null
        var androidLetUvmCnOaidField: ObservableField<String>? = null
        var androidLetUvmOsVersionField: ObservableField<String>? = null
        var androidLetUvmDeviceIdField: ObservableField<String>? = null
        var vmTitleField: ObservableField<String>? = null
        var vmPhoneInfoField: ObservableField<String>? = null
        var vmMsaOaidField: ObservableField<String>? = null
        var appVersionText: String? = null
        var cnOaidText: String? = null
        var cpuAbiText: String? = null
        var deviceIdText: String? = null
        var phoneModelText: String? = null
        var msaOaidText: String? = null
        var umOaidText: String? = null
        var androidVersionText: String? = null
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        // vm is read once, so every block below works with the same view model.
        val viewModel: DeviceVM? = vm
        var vmVersionTextGet: String? = null
        var vmUmOaidGet: String? = null
        var vmCnOaidGet: String? = null
        var vmOsVersionGet: String? = null
        var appVmDeviceIdGet: String? = null
        // 0x7FF covers all eleven bits, so every read is skipped when nothing is pending.
        if ((dirtyFlags and 0x7FFL) != 0L) {
            // read vm.title
            if ((dirtyFlags and 0x601L) != 0L) {
                if (viewModel != null) {
                    vmTitleField = viewModel.title
                } else {
                    vmTitleField = null
                }

                // Moves the slot 0 listener to the current field, or drops it when the view model
                // or field is null, so later changes to that field arrive through onFieldChange.
                updateRegistration(0, vmTitleField)

                if (vmTitleField != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitleField.get()
                }
            }
            // read vm.phoneInfo
            if ((dirtyFlags and 0x602L) != 0L) {
                if (viewModel != null) {
                    vmPhoneInfoField = viewModel.phoneInfo
                } else {
                    vmPhoneInfoField = null
                }

                updateRegistration(1, vmPhoneInfoField)

                if (vmPhoneInfoField != null) {
                    // read vm.phoneInfo.get()
                    vmPhoneInfoGet = vmPhoneInfoField.get()
                }
                // The value read above, or null when the view model or field is null, becomes the
                // format argument of txt_phone_model; each field below repeats this pattern with
                // its own resource and view.
                phoneModelText = this.phoneModelView.resources.getString(MainR.string.txt_phone_model, vmPhoneInfoGet)
            }
            // read vm.msaOaid
            if ((dirtyFlags and 0x604L) != 0L) {
                if (viewModel != null) {
                    vmMsaOaidField = viewModel.msaOaid
                } else {
                    vmMsaOaidField = null
                }

                updateRegistration(2, vmMsaOaidField)

                if (vmMsaOaidField != null) {
                    // read vm.msaOaid.get()
                    vmMsaOaidGet = vmMsaOaidField.get()
                }
                msaOaidText = this.oaidMsaView.resources.getString(MainR.string.txt_oaid_info, vmMsaOaidGet)
            }
            // read vm.cpuAbi
            if ((dirtyFlags and 0x608L) != 0L) {
                if (viewModel != null) {
                    vmCpuAbiField = viewModel.cpuAbi
                } else {
                    vmCpuAbiField = null
                }

                updateRegistration(3, vmCpuAbiField)

                if (vmCpuAbiField != null) {
                    // read vm.cpuAbi.get()
                    vmCpuAbiGet = vmCpuAbiField.get()
                }
                cpuAbiText = this.cpuAbiView.resources.getString(MainR.string.txt_cpu_abi, vmCpuAbiGet)
            }
            // The click action is only built or updated when a new view model or a full
            // invalidation is pending and a view model exists.
            if (((dirtyFlags and 0x600L) != 0L) && (viewModel != null)) {
                clickHandlerInstance = _clickHandler
                if (clickHandlerInstance == null) {
                    clickHandlerInstance = ClickHandler()
                    _clickHandler = clickHandlerInstance
                }
                clickHandlerInstance.value = viewModel
            }
            // read vm.versionText
            if ((dirtyFlags and 0x610L) != 0L) {
                if (viewModel != null) {
                    androidLetUvmVersionTextField = viewModel.versionText
                } else {
                    androidLetUvmVersionTextField = null
                }

                updateRegistration(4, androidLetUvmVersionTextField)

                if (androidLetUvmVersionTextField != null) {
                    // read vm.versionText.get()
                    vmVersionTextGet = androidLetUvmVersionTextField.get()
                }
                appVersionText = this.appVersionView.resources.getString(MainR.string.txt_app_version, vmVersionTextGet)
            }
            // read vm.umOaid
            if ((dirtyFlags and 0x620L) != 0L) {
                if (viewModel != null) {
                    androidLetUvmUmOaidField = viewModel.umOaid
                } else {
                    androidLetUvmUmOaidField = null
                }

                updateRegistration(5, androidLetUvmUmOaidField)

                if (androidLetUvmUmOaidField != null) {
                    // read vm.umOaid.get()
                    vmUmOaidGet = androidLetUvmUmOaidField.get()
                }
                umOaidText = this.oaidUmView.resources.getString(MainR.string.txt_oaid_info_um, vmUmOaidGet)
            }
            // read vm.cnOaid
            if ((dirtyFlags and 0x640L) != 0L) {
                if (viewModel != null) {
                    androidLetUvmCnOaidField = viewModel.cnOaid
                } else {
                    androidLetUvmCnOaidField = null
                }

                updateRegistration(6, androidLetUvmCnOaidField)

                if (androidLetUvmCnOaidField != null) {
                    // read vm.cnOaid.get()
                    vmCnOaidGet = androidLetUvmCnOaidField.get()
                }
                cnOaidText = this.oaidCnView.resources.getString(MainR.string.txt_oaid_info_cn, vmCnOaidGet)
            }
            // read vm.osVersion
            if ((dirtyFlags and 0x680L) != 0L) {
                if (viewModel != null) {
                    androidLetUvmOsVersionField = viewModel.osVersion
                } else {
                    androidLetUvmOsVersionField = null
                }

                updateRegistration(7, androidLetUvmOsVersionField)

                if (androidLetUvmOsVersionField != null) {
                    // read vm.osVersion.get()
                    vmOsVersionGet = androidLetUvmOsVersionField.get()
                }
                androidVersionText = this.androidVersionView.resources.getString(MainR.string.txt_android_version, vmOsVersionGet)
            }
            // read vm.deviceId
            if ((dirtyFlags and 0x700L) != 0L) {
                if (viewModel != null) {
                    androidLetUvmDeviceIdField = viewModel.deviceId
                } else {
                    androidLetUvmDeviceIdField = null
                }

                updateRegistration(8, androidLetUvmDeviceIdField)

                if (androidLetUvmDeviceIdField != null) {
                    // read vm.deviceId.get()
                    appVmDeviceIdGet = androidLetUvmDeviceIdField.get()
                }
                deviceIdText = this.deviceIdView.resources.getString(MainR.string.txt_device_id, appVmDeviceIdGet)
            }
        }
        // If vm was null here, clickHandlerInstance is still null and an empty action goes to
        // onKtxClick.
        if ((dirtyFlags and 0x600L) != 0L) {
            onKtxClick(this.clickView, clickHandlerInstance ?: {}, null)
        }
        // Each setter block uses the same mask as the block that computed its text, so a view is
        // written only when its value was recomputed.
        if ((dirtyFlags and 0x601L) != 0L) {
            toolbar!!.setTitle(vmTitleGet)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.appVersionView, appVersionText)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.oaidCnView, cnOaidText)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.cpuAbiView, cpuAbiText)
        }
        if ((dirtyFlags and 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.deviceIdView, deviceIdText)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneModelView, phoneModelText)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.oaidMsaView, msaOaidText)
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.oaidUmView, umOaidText)
        }
        if ((dirtyFlags and 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.androidVersionView, androidVersionText)
        }
        // Runs the included toolbar's own pending bindings, such as the title set above, in the
        // same pass.
        ViewDataBinding.executeBindingsOn(toolbar)
    }
    companion object {

        /**
         * Sized 11 to match the binding count given to mapBindings.
         */
        private val INCLUDED_LAYOUTS: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)

        init {
            // Declares that the view at root index 0 includes layout_toolbar, whose binding goes
            // into slot 10 of the bindings array.
            INCLUDED_LAYOUTS.setIncludes(0, arrayOf("layout_toolbar"),
                intArrayOf(10), intArrayOf(R.layout.layout_toolbar))
        }
    }

    /**
     * Click action as a Kotlin function value, so it can be passed to onKtxClick directly; value
     * holds the view model assigned in executeBindings.
     */
    class ClickHandler : () -> Unit {
        @JvmField
        var value: DeviceVM? = null

        override fun invoke() {
            // Sends the fixed code 1001 through the view model's sendSingleLiveEvent; value must
            // have been set, as the !! throws otherwise.
            this.value!!.sendSingleLiveEvent(1001)
        }
    }

}
