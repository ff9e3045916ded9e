/*
 * Supplies injection for AccountManagerActivity on top of BaseMvvmActivity. The constructor
 * registers a context listener that calls inject(), which looks up the activity component through
 * getComponentManager() and hands it the concrete AccountManagerActivity. One
 * ActivityComponentManager per activity instance is created on first use and reused by every
 * accessor, and the default ViewModel factory is routed through HiltViewModelFactories.
 */
package com.module.user.page.account;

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

public abstract class Hilt_AccountManagerActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_AccountManagerActivity() {
        _initHiltInternal();
    }
    private void _initHiltInternal(){
        // The listener fires during the activity's onCreate, so dependencies are in place before
        // the subclass reads them after super.onCreate.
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
        // The outer unlocked check is cheap because the field is volatile; the inner check under
        // the lock keeps a racing thread from replacing a manager that is already stored.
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
     * This is public and not final, so a subclass can supply a different manager;
     * getComponentManager calls it only while no manager is stored.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    public void inject() {
        if (!injected) {
            injected = true;
            ((AccountManagerActivity_GeneratedInjector) generatedComponent()).injectAccountManagerActivity((AccountManagerActivity)this);
        }
    }

    @Override
    public @LayoutRes abstract int getLayoutResId();
}
