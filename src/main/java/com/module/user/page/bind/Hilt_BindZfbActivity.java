/*
 * Adds field injection to BindZfbActivity on top of BaseMvvmActivity. Control runs from a context
 * listener registered in the constructor to inject(), which obtains the activity component from
 * the shared ActivityComponentManager and passes this BindZfbActivity to its injector. The manager
 * is created once on first access, and ViewModels obtained through the default factory go through
 * HiltViewModelFactories.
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

public abstract class Hilt_BindZfbActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BindZfbActivity() {
        _initHiltInternal();
    }
    private void _initHiltInternal(){
        // The listener is invoked from ComponentActivity's onCreate, so fields are injected before
        // the subclass's own code after super.onCreate.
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
        // The volatile read lets callers skip the lock after the first creation, and the second
        // null check under the lock keeps concurrent first calls to a single manager.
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
     * This is overridable because it is public and not final, and it is called only from
     * getComponentManager while the field is still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    public void inject() {
        if (!injected) {
            injected = true;
            ((BindZfbActivity_GeneratedInjector) generatedComponent()).injectBindZfbActivity((BindZfbActivity)this);
        }
    }

    @Override
    public @LayoutRes abstract int getLayoutResId();
}
