/*
 * Declares the typed view fields and the vm variable of the WeChat login binding. The constructor
 * passes the binding component, the root and the count of observed fields to ViewDataBinding and
 * stores the six views in the order given; the subclass implements setVm.
 */
package app.login.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.login.login.LoginVM;

/**
 * Base of the WeChat login page's binding (activity_login): the views found by id or tag and the
 * one variable, wxLoginVM.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbProtocolAgree;
    @NonNull
    public final ImageView ivLogin;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final LinearLayout llWxLogin;
    @NonNull
    public final LinearLayout phoneLoginView;
    @NonNull
    public final TextView customerWeChatText;

    /**
     * Named vm here, while the phone login binding names its field mVm; both are set through
     * setVm.
     */
    @Bindable
    public LoginVM vm;

    protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbProtocolAgree, ImageView ivLogin, LinearLayout llAgreement,
            LinearLayout llWxLogin, LinearLayout phoneLoginView, TextView customerWeChatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProtocolAgree = cbProtocolAgree;
        this.ivLogin = ivLogin;
        this.llAgreement = llAgreement;
        this.llWxLogin = llWxLogin;
        this.phoneLoginView = phoneLoginView;
        this.customerWeChatText = customerWeChatText;
    }

    public abstract void setVm(@Nullable LoginVM vm);
}
