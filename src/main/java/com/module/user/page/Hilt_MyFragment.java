/*
 * Adds Hilt injection to a data-binding MVVM fragment. On attach it lazily builds a
 * FragmentComponentManager, casts its component to MyFragment_GeneratedInjector and fills the
 * fragment's fields a single time. Default ViewModel creation goes through Hilt, with the
 * superclass factory as fallback, and subclasses still supply the layout through getLayoutResId.
 */
package com.module.user.page;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lib.core.base.BaseViewModel;

import base.BaseMvvmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import hilt.viewmodel.HiltViewModelFactories;

/**
 * Base for MyFragment only: inject() casts this to MyFragment. The page is injected on attach, before
 * onCreate, and its view models come from the Hilt factory of the fragment component.
 */
public abstract class Hilt_MyFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmFragment<VM, VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked build in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes repeated onAttach calls inject only the first time.
     */
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Called after super.onAttach, once the fragment has its host.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            // Set before injecting, so a second call made during injection does nothing.
            injected = true;
            ((MyFragment_GeneratedInjector) generatedComponent()).injectMyFragment((MyFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component; other classes use the default factory.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @LayoutRes
    public abstract int getLayoutResId();
}
