/*
 * Gives DedicatedButlerActivity field injection on top of BaseMvvmActivity. The constructor's
 * listener runs inject() when the context becomes available, and inject() casts the activity
 * component to the DedicatedButlerActivity injector and fills this activity. generatedComponent()
 * and componentManager() both read through the lazily built manager. Because of the cast, the
 * runtime object must be a DedicatedButlerActivity.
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

public abstract class Hilt_DedicatedButlerActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DedicatedButlerActivity() {
        _initHiltInternal();
    }
    private void _initHiltInternal(){
        // ComponentActivity dispatches this from onCreate, which is why registering it in the
        // constructor is early enough for the first injection.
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
        // Passes this activity and the superclass default factory to HiltViewModelFactories, so
        // ViewModels requested without an explicit factory come from the factory it returns.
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
        // The flag is set before the injector call, so later context callbacks or direct calls do
        // nothing and fields are filled at most once.
        if (!injected) {
            injected = true;
            ((DedicatedButlerActivity_GeneratedInjector) generatedComponent()).injectDedicatedButlerActivity((DedicatedButlerActivity)this);
        }
    }

    @Override
    public @LayoutRes abstract int getLayoutResId();
}
