/*
 * Two-way binds a mailing-address form to a BindAddressVM. executeBindings copies the vm's name,
 * postcode, phone and detail ObservableFields into four EditTexts, and text watchers installed on
 * the first pass write edits back through the InverseBindingListeners. Setters, field listeners
 * and invalidateAll only set bits in dirtyFlags and request a rebind; executeBindings takes and
 * clears those bits and updates just the views they select. The included toolbar binding is
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one.
 */
package app.aboutus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.toolbar.ToolbarBinding;

import com.module.user.R;
import com.module.user.vm.BindAddressVM;

/**
 * 邮寄信息
 */
public class BindAddressBindingImpl extends BindAddressBinding {

    /**
     * Binding of the included toolbar layout, taken from slot 10. invalidateAll,
     * setLifecycleOwner, hasPendingBindings and executeBindings all forward to it so it refreshes
     * along with this form.
     */
    @Nullable
    public final ToolbarBinding toolbarBinding;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Pending-change bits, guarded by this object's lock. 0x1 is name, 0x2 postcode, 0x4 phone and
     * 0x8 detail, each set by its field listener. 0x10 marks a new vm and 0x20 a full refresh from
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // There are 13 binding slots. The include of layout_toolbar under slot 0 is bound into
        // slot 10, and viewIdMap assigns the guideline and viewAddressInfo, located by view id, to
        // slots 11 and 12.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{10}, new int[]{com.lib.core.R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guidLineMiddle, 11);
        viewIdMap.put(R.id.viewAddressInfo, 12);
    }
    @SuppressWarnings("all")
    public BindAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private BindAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per observed ObservableField (ids 0 to 3 in
        // onFieldChange). The views are passed by position, so their order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 4
                , (TextView) bindings[9]
                , (EditText) bindings[8]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (Guideline) bindings[11]
                , (TextView) bindings[5]
                , (EditText) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[12]);
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.detailInput.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[10];
        // Makes this binding the toolbar binding's parent, so rebinds of the toolbar are driven
        // from here.
        setContainedBinding(this.toolbarBinding);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.areaText.setTag(null);
        this.zipInput.setTag(null);
        this.saveText.setTag(null);
        this.cancelText.setTag(null);
        this.tipText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x20 so the first pass installs the text watchers, the toolbar title and the text
        // styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Replaces the bits instead of OR-ing them. 0x20 alone already selects every branch in
            // executeBindings, through the masks 0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20.
            this.dirtyFlags = 0x20L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only variable id 70 is accepted, and other ids return false. The cast throws
        // ClassCastException for anything but a BindAddressVM or null.
        if (70 == variableId) {
            setVm((BindAddressVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {

        // These local field ids match the updateRegistration calls in executeBindings: 0 is name,
        // 1 postcode, 2 phone and 3 detail, and the unchecked casts rely on that pairing.
        // Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeVmZip(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeVmPhone(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeVmDetail(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(@Nullable ObservableField<String> name, int fieldId) {

        // fieldId 0 is the whole-value change that ObservableField.set reports. Any other id is
        // ignored and returns false, so no rebind follows; the three methods below follow the same
        // rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }
    private boolean onChangeVmZip(@Nullable ObservableField<String> zip, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }
    private boolean onChangeVmPhone(@Nullable ObservableField<String> phone, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }
    private boolean onChangeVmDetail(@Nullable ObservableField<String> detail, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    @SuppressWarnings("ALL")
    @Override
    public void executeBindings() {

        long dirtyFlags;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String vmName = null;
        BindAddressVM vm = this.vm;
        java.lang.String vmPhone = null;
        java.lang.String vmZip = null;
        java.lang.String vmDetail = null;

        // 0x3f covers every bit. Each inner mask is one field's bit plus 0x10 and 0x20, since a
        // new vm or a full refresh means every field must be re-read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a name edit sets only 0x1. 0x1 & 0x31 is nonzero, but 0x1 & 0x32, 0x34 and
            // 0x38 are zero, so only the name field is re-read and only nameInput is updated
            // below.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmNameField = null;

                if (vm != null) {

                    vmNameField = vm.name;
                }
                // Moves the listener for local field 0 to the current vm.name. With a null vm or
                // field it is passed null, which drops the old registration, and vmName stays
                // null, so the input is cleared.
                updateRegistration(0, vmNameField);

                if (vmNameField != null) {

                    vmName = vmNameField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmZipField = null;

                if (vm != null) {

                    // The zip slot reads vm.postcode, and zipChangeListener writes back to the
                    // same field.
                    vmZipField = vm.postcode;
                }
                updateRegistration(1, vmZipField);

                if (vmZipField != null) {

                    vmZip = vmZipField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmPhoneField = null;

                if (vm != null) {

                    vmPhoneField = vm.phone;
                }
                updateRegistration(2, vmPhoneField);

                if (vmPhoneField != null) {

                    vmPhone = vmPhoneField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmDetailField = null;

                if (vm != null) {

                    vmDetailField = vm.detail;
                }
                updateRegistration(3, vmDetailField);
                if (vmDetailField != null) {

                    vmDetail = vmDetailField.get();
                }
            }
        }
        // Only a full refresh reaches this block; a new vm alone (0x10) does not redo it. It
        // installs the four inverse listeners as text watchers, sets the toolbar title and applies
        // setMiddle to the five text views.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.saveText, true);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.tipText, true);
            this.toolbarBinding.setTitle("邮寄信息");
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.titleText, true);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.cancelText, true);
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setMiddle(this.areaText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipChangeListener);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches. This
        // way, writing back a value that came from the view does not fire another text change.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, vmName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, vmPhone);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailInput, vmDetail);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipInput, vmZip);
        }
        // Runs the toolbar's pending bindings after this form's own.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable BindAddressVM vm) {

        this.vm = vm;
        synchronized (this) {
            // On the next pass, 0x10 makes all four fields be re-read and moves their
            // registrations to the new vm, or drops them for null.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    /**
     * Write-back path from nameInput to vm.name. The text watcher installed in executeBindings
     * calls it, and it copies the current text into the field; with no vm or no name field the
     * edit is dropped. The set then notifies local field 0, which marks 0x1 for a rebind.
     */
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String nameCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            BindAddressVM vm = BindAddressBindingImpl.this.vm;

            boolean vmJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> vmName = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmName = vm.name;
                boolean vmNameJavaLangObjectNull = false;
                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {

                    vmName.set(nameCallbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back, from phoneInput into vm.phone, which notifies local field 2.
     */
    public InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String phoneCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            BindAddressVM vm = BindAddressBindingImpl.this.vm;

            boolean vmJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhone = vm.phone;
                boolean vmPhoneJavaLangObjectNull = false;
                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {

                    vmPhone.set(phoneCallbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back, from detailInput into vm.detail, which notifies local field 3.
     */
    public InverseBindingListener detailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String detailCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(detailInput);
            BindAddressVM vm = BindAddressBindingImpl.this.vm;

            boolean vmJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> vmDetail = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDetail = vm.detail;
                boolean vmDetailJavaLangObjectNull = false;
                vmDetailJavaLangObjectNull = (vmDetail) != (null);
                if (vmDetailJavaLangObjectNull) {

                    vmDetail.set(detailCallbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back, from zipInput into vm.postcode, the field that the zip slot reads and local
     * field 1 observes.
     */
    public InverseBindingListener zipChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String zipCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipInput);
            BindAddressVM vm = BindAddressBindingImpl.this.vm;

            boolean vmJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> vmZip = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmZip = vm.postcode;
                boolean vmZipJavaLangObjectNull = false;
                vmZipJavaLangObjectNull = (vmZip) != (null);
                if (vmZipJavaLangObjectNull) {

                    vmZip.set(zipCallbackArg0);
                }
            }
        }
    };


}
