/*
 * Base class for SplashVMActivity that performs dependency injection and supplies a Hilt-backed
 * ViewModel factory. Construction registers a listener, and inject() runs when the activity's
 * context is available. It builds the ActivityComponentManager on first use, reads the component
 * from it, casts it to SplashVMActivity_GeneratedInjector and injects into this activity. The
 * injected flag keeps injection to a single pass. The layout comes from the subclass through
 * getLayoutResId.
 */
package com.module.main.page.start;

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

public abstract class Hilt_SplashVMActivity<VM extends BaseViewModel, VB extends ViewDataBinding>
    extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SplashVMActivity() {
    // Injection cannot run yet at this point, so this only adds the listener that triggers it
    // later.
    _initHiltInternal();
  }

  @Override
  @LayoutRes
  public abstract int getLayoutResId();

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs inject() when the context becomes available, which is the first point at which
        // injection happens.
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
    // Creates ViewModels through the activity's Hilt component and falls back to the factory from
    // the superclass.
    return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so repeated calls do not inject twice.
      injected = true;
      ((SplashVMActivity_GeneratedInjector) generatedComponent()).injectSplashVMActivity((SplashVMActivity)this);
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
