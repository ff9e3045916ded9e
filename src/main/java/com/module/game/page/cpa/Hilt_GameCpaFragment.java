/*
 * Connects GameCpaFragment to Hilt. onAttach wraps the host context, then injects the fragment
 * once through the component of a lazily built FragmentComponentManager. getContext and the layout
 * inflater hand out wrapped contexts, so code and views using them reach that component, and the
 * default ViewModel factory goes through HiltViewModelFactories.
 */
package com.module.game.page.cpa;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lib.core.base.BaseViewModel;

import game.GameCpaFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import base.BaseMvvmFragment;

import hilt.viewmodel.HiltViewModelFactories;

/**
 * Base that owns this fragment's component manager and injects it on attach. The concrete
 * fragment must be GameCpaFragment, or the cast in inject() throws.
 */
public abstract class Hilt_GameCpaFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * The activity context wrapped so that views inflated by this fragment reach its component.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true after detach, so reattaching the same fragment never injects it again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // onAttach precedes onCreate, so injected fields are ready before creation.
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built once, so a later attach keeps this first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Null while the fragment is not attached, as the plain fragment's context is.
     */
    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Lazy here too, for getContext() calls made inside super.onAttach before the wrapper is
        // built.
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rebuilt over a wrapped context so that inflated views can reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two threads never build two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((GameCpaFragmentInjector) generatedComponent()).injectGameCpaFragment((GameCpaFragment) this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every ViewModelProvider built from this fragment without its own factory uses this
        // wrapped one.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @LayoutRes
    public abstract int getLayoutResId();
}
