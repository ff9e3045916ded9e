/*
 * Adds field injection and an injecting ViewModel factory to AboutOursActivity on top of
 * BaseMvvmActivity. A listener registered in the constructor calls inject() once the context is
 * available, and inject() passes this activity to the injector obtained from the activity
 * component. That component comes from a single ActivityComponentManager that is built lazily and
 * shared by every accessor.
 */
package com.module.user.page;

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

public abstract class Hilt_AboutOursActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_AboutOursActivity() {
        _initHiltInternal();
    }
    private void _initHiltInternal(){
        // This is registered in the constructor because ComponentActivity fires the listener
        // inside onCreate, so injected fields are set before code that runs after super.onCreate.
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
        return HiltViewModelFactories.createActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each building one.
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
        if (!injected) {
            injected = true;
            ((AboutOursActivity_GeneratedInjector) generatedComponent()).injectAboutOursActivity((AboutOursActivity)this);
        }
    }

    /**
     * It stays abstract, so the concrete activity must return its own layout resource.
     */
    @Override
    public @LayoutRes abstract int getLayoutResId();
}
