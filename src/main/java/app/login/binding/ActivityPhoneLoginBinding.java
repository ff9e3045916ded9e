/*
 * Declares the typed view fields and the vm variable of the phone login binding. The constructor
 * passes the binding component, the root and the count of observed fields to ViewDataBinding and
 * stores the views it is handed; a data-binding subclass finds them in the layout and supplies
 * them. vm is set through the abstract setVm.
 */
package app.login.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.binding.toolbar.ToolbarBinding;

import com.module.login.login.PhoneLoginVM;

/**
 * Base of the phone login page's binding (activity_phone_login): the views the page and the
 * binding share, the included toolbar and the one variable, vm.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;
    @NonNull
    public final EditText smsCodeEditText;
    @NonNull
    public final ImageView loginImageView;
    @NonNull
    public final LinearLayout llAgreement;
    /**
     * The included toolbar layout's own binding, not a single view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView wechatTextView;

    @Bindable
    public PhoneLoginVM mVm;

    /**
     * Each view argument is stored in the field of the same name, so callers must pass them in
     * this order.
     */
    protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView submitButton, AppCompatCheckBox agreementCheckBox, EditText smsCodeEditText,
            ImageView loginImageView, LinearLayout llAgreement, ToolbarBinding toolbar,
            TextView wechatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreementCheckBox = agreementCheckBox;
        this.smsCodeEditText = smsCodeEditText;
        this.loginImageView = loginImageView;
        this.llAgreement = llAgreement;
        this.toolbar = toolbar;
        this.wechatTextView = wechatTextView;
    }

    public abstract void setVm(@Nullable PhoneLoginVM vm);
}
