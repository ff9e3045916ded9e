/*
 * Adds Hilt injection to the message activity's MVVM base. The constructor registers a listener so
 * that inject() runs as soon as a context is available. inject() takes the injector from the
 * activity component and injects this instance, which must be a MessageActivity or the cast fails.
 * One lazily built component manager backs generatedComponent(), and the default ViewModel factory
 * is wrapped so Hilt can supply ViewModels.
 */
package com.module.user.page.message;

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

public abstract class Hilt_MessageActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in lazyComponentManager sees a manager fully built by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_MessageActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns any later call into a no-op, so fields are injected only once.
        if (!injected) {
            injected = true;
            ((MessageActivity_GeneratedInjector) generatedComponent())
                    .injectMessageActivity(((MessageActivity) this));
        }
    }

    public final ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two threads that both saw null build only one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @LayoutRes
    public abstract int getLayoutResId();
}
