/*
 * Base for PhoneLoginActivity that adds Hilt injection. A context-available listener registered in
 * the constructor calls inject as the activity is created. inject casts the component of the
 * lazily created ActivityComponentManager to PhoneLoginActivity_GeneratedInjector and injects this
 * activity into it. generatedComponent and componentManager both reach that one manager. The
 * default view-model factory is wrapped so that Hilt-provided view models work for this activity.
 */
package com.module.login.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lib.core.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import base.BaseMvvmActivity;

import hilt.viewmodel.HiltViewModelFactories;

public abstract class Hilt_PhoneLoginActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in lazyComponentManager gives other threads a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    // Set once injection has run, so it only happens once.
    private boolean injected = false;

    public Hilt_PhoneLoginActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                // Runs within the activity's creation, so dependencies are ready by the time
                // super.onCreate returns.
                inject();
            }
        });
    }

    
    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public ActivityComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt does not supply still come from the superclass factory passed
        // here.
        return HiltViewModelFactories.createActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set first. The cast below works only when PhoneLoginActivity is the
            // concrete class; any other subclass throws ClassCastException.
            injected = true;
            ((PhoneLoginActivity_GeneratedInjector) generatedComponent())
                    .injectPhoneLoginActivity((PhoneLoginActivity) this);
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Left abstract so that each concrete activity has to name its layout.
     */
    @Override
    @LayoutRes
    public abstract int getLayoutResId();
}
