/*
 * Supplies injection for ModifyNickNameActivity on top of BaseMvvmActivity. The constructor adds a
 * context listener that calls inject(), and inject() casts the activity component, taken from the
 * lazily built ActivityComponentManager, to the ModifyNickNameActivity injector before filling
 * this activity. The cast requires the runtime object to be a ModifyNickNameActivity, and
 * subclasses still have to return a layout resource id.
 */
package com.module.user.page.bind;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lib.core.base.BaseViewModel;

import base.BaseMvvmActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import hilt.viewmodel.HiltViewModelFactories;

public abstract class Hilt_ModifyNickNameActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ModifyNickNameActivity() {
        _initHiltInternal();
    }
    private void _initHiltInternal(){
        // ComponentActivity fires this during onCreate, so injection is complete before code after
        // super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel lookups use the factory that HiltViewModelFactories builds from this
        // activity and the superclass factory.
        return HiltViewModelFactories.createActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    public void inject() {
        // Setting the flag first limits injection to one run, even if the context callback and a
        // direct call both arrive.
        if (!injected) {
            injected = true;
            ((ModifyNickNameActivity_GeneratedInjector) generatedComponent()).injectModifyNickNameActivity((ModifyNickNameActivity)this);
        }
    }

    /**
     * It stays abstract so the concrete activity provides its layout.
     */
    @Override
    public @LayoutRes abstract int getLayoutResId();
}
