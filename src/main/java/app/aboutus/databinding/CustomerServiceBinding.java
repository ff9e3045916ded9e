/*
 * Binds the customer-service layout to an ExclusiveVM. Three ObservableField strings from the view
 * model feed a label, a title text view and a QR-code image, and a click on the container opens
 * the configured WeChat page in a browser. Setters and field-change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits under the lock, re-reads
 * just the sources whose bits are set and writes them to the views. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed along with this one.
 */
package app.aboutus.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lib.core.app.ApplicationHolder;
import com.lib.core.binding.BindingViewKt;
import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.model.helper.AppConfigUtils;
import com.module.base.arouter.PageUtils;
import com.module.user.vm.ExclusiveVM;
import app.binding.toolbar.ToolbarBinding;

import kotlin.jvm.functions.Function0;

public class CustomerServiceBinding extends ExclusiveBinding {
    /**
     * Describes the included toolbar: the root at slot 0 contains layout_toolbar, and that
     * layout's binding lands at slot 5 of the 7-slot bindings array.
     */
    public static final @Nullable
    ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Puts the view with id ivWXNumber into slot 6 of the array that mapBindings fills.
     */
    public static final @Nullable
    SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView wechatImage;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final ToolbarBinding toolbarBinding;
    /**
     * Click action reused across rebinds; executeBindings creates it on first use and points it at
     * the current view model.
     */
    public CustomerServiceBinding.CustomerServiceAction serviceAction;
    /**
     * Dirty bits: 0x1, 0x2 and 0x4 mark changes in the three observed fields, 0x8 a new view model
     * and 0x10 a full invalidation. The initial -1 is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{5},
                new int[]{com.lib.core.R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.module.user.R.id.ivWXNumber, 6);
    }

    public CustomerServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    /**
     * Slot indices must match the static tables: 5 is the toolbar and 6 the ivWXNumber image. The
     * 3 is the number of observable fields this binding registers, ids 0 to 2.
     */
    private CustomerServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                3
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
        );
        this.toolbarBinding = (ToolbarBinding) bindings[5];
        // Registers the toolbar as a child binding so it is handled as part of this one.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.wechatImage = (ImageView) bindings[4];
        this.wechatImage.setTag(null);
        this.label.setTag(null);
        // Lets the binding be looked up from its root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings sets the toolbar title and reads
        // all sources.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> customerTv = null;
        ObservableField<String> customerQrCodeTv = null;
        ObservableField<String> customerQrCode = null;
        String customerTvString = null;
        String customerQrCodeTvString = null;
        String customerQrCodeString = null;
        CustomerServiceBinding.CustomerServiceAction action = null;
        ExclusiveVM viewModel = this.exclusiveVm;

        // Every sub-mask below includes 0x10, so a full invalidation re-reads all three fields;
        // each also includes 0x8, so a new view model does too. Example: after setExclusiveVm
        // alone, dirtyFlags is 0x8, which hits 0x19, 0x1a, 0x18 and 0x1c.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    customerTv = viewModel.getCustomerWx();
                }
                // Moves the id-0 listener to the current ObservableField, or drops it when that is
                // null, so later set() calls on the field reach onFieldChange with local id 0 and
                // set bit 0x1.
                updateRegistration(0, customerTv);

                if (customerTv != null) {
                    customerTvString = customerTv.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    customerQrCodeTv = viewModel.getCustomerTime();
                }
                updateRegistration(1, customerQrCodeTv);

                if (customerQrCodeTv != null) {
                    customerQrCodeTvString = customerQrCodeTv.get();
                }
            }
            // A field change alone (0x1, 0x2 or 0x4) does not reach here, so a text update leaves
            // the click handler as it is; with a null view model the action stays null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // the click action is cached and only rebound to the current view model
                action = (serviceAction == null) ? (serviceAction = new CustomerServiceBinding.CustomerServiceAction()) : serviceAction;
                action.viewModel = viewModel;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    customerQrCode = viewModel.getCustomerQrCode();
                }
                updateRegistration(2, customerQrCode);

                if (customerQrCode != null) {
                    customerQrCodeString = customerQrCode.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fixed toolbar title, applied only on full invalidation because it depends on no
            // variable.
            this.toolbarBinding.setTitle("专属管家");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The string read from getCustomerTime is what goes into titleView.
            TextViewBindingAdapter.setText(this.titleView, customerQrCodeTvString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingViewKt.onKtxClick(this.containerLayout, action, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Loads the QR-code path into the image; the path is null when the view model or its
            // field is null.
            ImageViewAdapter.loadPath(this.wechatImage, customerQrCodeString, 0, 0, 0, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.label, customerTvString);
        }
        // Runs the toolbar's own pending bindings after this binding has set the toolbar's
        // properties.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included toolbar has bindings of its own
        // to run.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone already reaches every mask in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so both re-apply on the next pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the customer WeChat field, 1 the
        // customer time field and 2 the QR-code field. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeExclusiveVmCustomerTv((ObservableField) object, fieldId);
            case 1:
                return onChangeExclusiveVmCustomerQrCodeTv((ObservableField) object, fieldId);
            case 2:
                return onChangeExclusiveVmCustomerQrCode((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExclusiveVmCustomerTv(ObservableField ExclusiveVmCustomerTv, int fieldId) {
        // ObservableField.set reports its change with field id 0, the whole-object id, which sets
        // this field's bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExclusiveVmCustomerQrCodeTv(ObservableField ExclusiveVmCustomerQrCodeTv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExclusiveVmCustomerQrCode(ObservableField ExclusiveVmCustomerQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 70 selects the view-model variable, the same id notified in setExclusiveVm. Other ids
        // return false so the caller knows the variable was not taken.
        if (70 == variableId) {
            setExclusiveVm((ExclusiveVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExclusiveVm(@Nullable ExclusiveVM ExclusiveVm) {
        // The field is inherited. Bit 0x8 makes executeBindings re-read all three fields and
        // rebind the click action.
        this.exclusiveVm = ExclusiveVm;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    /**
     * Click handler for the container. It opens the customer WeChat URL from AppConfigUtils
     * through the current activity, and does nothing when there is no current activity or the URL
     * is null. It returns null to satisfy Function0.
     */
    public static class CustomerServiceAction implements Function0 {
        public ExclusiveVM viewModel;

        @Override
        public Object invoke() {
            Activity activity = ApplicationHolder.INSTANCE.getCurrentActivity();
            if (activity != null) {
                String url = AppConfigUtils.customerWeChatUrl();
                if (url != null) {
                    PageUtils.browser(activity, url);
                }
            }
            return null;
        }
    }
}
