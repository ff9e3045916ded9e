/*
 * Base class for MainActivity that sets up dependency injection and Hilt-aware ViewModel creation.
 * The constructor registers a listener so that inject() runs once the activity's context becomes
 * available, which is after construction. inject() reads the activity component from the lazily
 * created ActivityComponentManager, casts it to MainActivity_GeneratedInjector and injects into
 * this instance. The injected flag stops a second injection. Subclasses must supply
 * getLayoutResId.
 */
package com.module.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseMvvmActivity;

import com.lib.core.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.viewmodel.HiltViewModelFactories;

public abstract class Hilt_MainActivity<VM extends BaseViewModel, VB extends ViewDataBinding>
    extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity() {
    // Only registers the listener; injection itself waits until the activity has a context.
    _initHiltInternal();
  }

  @Override
  @LayoutRes
  public abstract int getLayoutResId();

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager componentManager() {
    return obtainComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory from the superclass so that ViewModels are created through the activity's
    // Hilt component, while the original factory is kept as the fallback.
    return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call to inject() returns without doing
      // anything.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity)this);
    }
  }

  // Creates the component manager once, using double-checked locking.
  public final ActivityComponentManager obtainComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
