/*
 * Gives WebFragment Hilt injection plus a Hilt context. On attach it wraps the host context once,
 * then injects the fields through the lazily built fragment component. getContext returns that
 * wrapper, and the layout inflater is rebuilt on a wrapper too, so views inflated for this
 * fragment can reach the fragment component.
 */
package com.module.web.page;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lib.core.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import base.BaseMvvmFragment;

import hilt.viewmodel.HiltViewModelFactories;

/**
 * Base class for WebFragment that runs field injection through the fragment component when the
 * fragment attaches, and supplies the ViewModel factory.
 */
public abstract class Hilt_WebFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmFragment<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Created once per fragment instance and kept; a later attach reuses the first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile for the double-checked lazy build in componentManager().
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Injection runs only on the first attach of this instance.
   */
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Nullable
  @Override
  public Context getContext() {
    // Null until attached, like the plain fragment.
    if (super.getContext() == null) {
      return null;
    }
    // Also creates the wrapper here if getContext is called before onAttach has made it.
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views built from this inflater see a context tied to this fragment, which Hilt view
    // injection needs.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WebFragment_GeneratedInjector) generatedComponent()).injectWebFragment((WebFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the fragment component, other classes from the superclass
    // factory.
    return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
