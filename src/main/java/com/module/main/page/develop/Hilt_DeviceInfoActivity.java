/*
 * Base class for DeviceInfoActivity that wires in dependency injection and ViewModel creation
 * through Hilt. Its constructor adds a context-available listener, so injection is deferred until
 * the activity has a context instead of running during construction. inject() asks the lazily
 * built ActivityComponentManager for the component, casts it to
 * DeviceInfoActivity_GeneratedInjector and injects this instance. The injected flag makes that
 * happen once. Subclasses provide the layout through getLayoutResId.
 */
package com.module.main.page.develop;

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

public abstract class Hilt_DeviceInfoActivity<VM extends BaseViewModel, VB extends ViewDataBinding>
    extends BaseMvvmActivity<VM, VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeviceInfoActivity() {
    // Registers the listener and nothing more; the component is not created here.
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
    // Called at most once, from inside the lock in obtainComponentManager, so each activity gets a
    // single component manager.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in and kept as the fallback, and the Hilt factory wraps it
    // for ViewModels that the component can build.
    return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means that any later call to inject() is a no-op.
      injected = true;
      ((DeviceInfoActivity_GeneratedInjector) generatedComponent()).injectDeviceInfoActivity((DeviceInfoActivity)this);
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
