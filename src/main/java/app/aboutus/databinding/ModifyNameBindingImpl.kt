/*
 * Binds a nickname form to a ModifyNameVM: an EditText two-way bound to the view model's name, a
 * clickable title view that saves, and an included toolbar. The dirty bits are 0x1 for the name
 * field, 0x2 for the view model and 0x4 for a full rebind. setViewModel and onFieldChange OR these
 * bits in, and executeBindings clears them and updates only the affected views. Clicking the title
 * runs SaveNameAction, which checks the name and then starts the request through requests with
 * result and error handlers.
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
import com.lib.core.R
import com.lib.core.binding.onKtxClick
import com.lib.core.utils.ToastUtil
import com.module.base.common.requests
import com.module.user.vm.ModifyNameVM
import app.user.async.modifyName
import app.user.async.ModifyNameResultHandler
import app.user.async.ModifyNameErrorHandler

/**
 * Slot 2 goes to the base class as includedTitle, and 1 is the count of observed fields, matching
 * the single name registration.
 */
class ModifyNameBindingImpl private constructor(state : DataBindingComponent?, view : View, bindings: Array<Any?>) :
    ModifyNameBinding(state, view, 1, bindings[2] as TextView)
{
    /**
     * Maps the view tree into 4 slots, and INCLUDES places the toolbar binding in slot 3.
     */
    constructor(state : DataBindingComponent?, view : View) :
        this(state, view, mapBindings(state, view, 4, INCLUDES, null))

    val includedToolbar: ToolbarBinding
    val nameInput: EditText
    var mDirtyFlags: Long = -1
    /**
     * Kept across rebinds and re-pointed at the current view model.
     */
    private var saveNameAction: SaveNameAction? = null
    override fun invalidateAll()
    {
        synchronized(this) {
            // Only the rebind bit is needed, since every mask in executeBindings includes 0x4.
            mDirtyFlags = 0x4
        }
        includedToolbar.invalidateAll()
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true
        }
        return false
    }
    override fun setViewModel(z: ModifyNameVM?)
    {
        this.viewModel = z
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(70)
        super.requestRebind()
    }
    override fun executeBindings()
    {
        // Copying and clearing under the lock lets a change made during binding schedule another
        // pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val userVm: ModifyNameVM? = viewModel
        var vmNameGet: String? = null
        var action: SaveNameAction? = null

        if (dirtyFlags and 0x7L != 0L) {
            val vmName = userVm?.name
            // Moves the name listener to the current view model's field, or drops it when there is
            // none.
            updateRegistration(0, vmName)
            vmNameGet = vmName?.get()
            // The action is re-pointed only on a view model change or full rebind, not on name
            // edits, because it reads the name itself at click time.
            if (dirtyFlags and 0x6L != 0L && userVm != null) {
                var cached = saveNameAction
                if (cached == null) {
                    cached = SaveNameAction()
                    saveNameAction = cached
                }
                cached.setViewModel(userVm)
                action = cached
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            // Captures this pass's action; with no view model it is null, so clicks do nothing.
            onKtxClick(includedTitle, { action?.invoke() }, null)
        }
        if (dirtyFlags and 0x4L != 0L) {
            includedToolbar.setTitle("修改昵称")
            // The inverse listener is installed once, on a full rebind.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, mCallback)
        }
        if (dirtyFlags and 0x7L != 0L) {
            TextViewBindingAdapter.setText(nameInput, vmNameGet)
        }
        executeBindingsOn(includedToolbar)

    }

    // Writes the name input back to the view model.
    private val mCallback = object : InverseBindingListener {
        // Declared above init, so Kotlin assigns it before init calls invalidateAll and the first
        // bind can install it; a null view model or name field drops the typed text.
        override fun onChange() {

            val accountInput: String? = TextViewBindingAdapter.getTextString(nameInput)

            val viewModel = this@ModifyNameBindingImpl.viewModel
            if (viewModel != null) {
                val vmName: ObservableField<String>? = viewModel.name
                if (vmName != null) {
                    vmName.set(accountInput)
                }
            }
        }
    }

    init {
        includedTitle.setTag(null)
        includedToolbar = bindings[3] as ToolbarBinding
        setContainedBinding(includedToolbar)
        (bindings[0] as LinearLayout).setTag(null)
        nameInput = bindings[1] as EditText
        nameInput.setTag(null)
        setRootTag(view)
        // Called last, after every view field is set.
        invalidateAll()
    }

    override fun onFieldChange(mLocalFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Only local field 0, the name, is observed, and bit 0x1 is set only for fieldId 0.
        if (mLocalFieldId != 0) {
            return false
        }
        observable as ObservableField<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        var variableSet = true
        if (70 == variableId) {
            setViewModel(variable as ModifyNameVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
    {
        super.setLifecycleOwner(lifecycleOwner)
        includedToolbar.setLifecycleOwner(lifecycleOwner)
    }
    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        init {
           // Sized to the 4 binding slots; layout_toolbar is included from the root into slot 3.
           INCLUDES = ViewDataBinding.IncludedLayouts(4)
            INCLUDES.setIncludes(
                0, arrayOf("layout_toolbar"), intArrayOf(3), intArrayOf(
                    R.layout.layout_toolbar)
            )
        }
    }
    /**
     * setViewModel must run before invoke; a null view model would throw at the !!.
     */
    class SaveNameAction : Function0<Unit>
    {
        private var viewModel1: ModifyNameVM? = null
        fun setViewModel(viewModel1: ModifyNameVM?) {
            this.viewModel1 = viewModel1
        }
        override fun invoke()
        { viewModel1!!.let{
            val name: String? = it.name.get()
            // A null or empty name shows a toast and makes no request.
            if (name.isNullOrEmpty()) {
                ToastUtil.showToast("请输入您的昵称")
            } else {
                // loading is set to true before the request starts, and both handlers receive the
                // same view model.
                it.loading.value = true
                it.requests({ it.modifyName(name) }, ModifyNameResultHandler(it),
                     ModifyNameErrorHandler(it))
             }
            }
        }
    }
}
