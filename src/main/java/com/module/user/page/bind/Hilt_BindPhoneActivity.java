/*
 * Connects BindPhoneActivity to dependency injection on top of BaseMvvmActivity. The constructor
 * registers a listener that calls inject() when the context is ready, and inject() casts the
 * activity component to the BindPhoneActivity injector and fills this activity. The component
 * comes from one lazily built ActivityComponentManager, and the default ViewModel factory is
 * replaced by one from HiltViewModelFactories.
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

public abstract class Hilt_BindPhoneActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BindPhoneActivity() {
        _initHiltInternal();
    }
    private void _initHiltInternal(){
        // ComponentActivity runs context listeners within onCreate, so constructor registration
        // makes injection precede code after super.onCreate.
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
        // The superclass factory is passed in alongside this activity, so HiltViewModelFactories
        // builds the factory used for default ViewModel lookups from it.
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
        // The flag is set before the injector runs, so any repeated call returns without injecting
        // again.
        if (!injected) {
            injected = true;
            ((BindPhoneActivity_GeneratedInjector) generatedComponent()).injectBindPhoneActivity((BindPhoneActivity)this);
        }
    }

    @Override
    public @LayoutRes abstract int getLayoutResId();
}
