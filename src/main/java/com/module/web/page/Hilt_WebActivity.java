/*
 * Hilt base activity that injects WebActivity. The constructor registers a listener that calls
 * inject once the activity's context is available, and inject reaches the Dagger component through
 * a lazily created ActivityComponentManager.
 */
package com.module.web.page;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lib.core.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import base.BaseMvvmActivity;

import hilt.viewmodel.HiltViewModelFactories;

public abstract class Hilt_WebActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends BaseMvvmActivity<VM,VB> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by getComponentManager under componentManagerLock, and volatile lets the
   * unlocked first check see a fully built instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injector runs once per activity instance, even if inject is also called
   * directly.
   */
  private boolean injected = false;

  public Hilt_WebActivity() {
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
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with Hilt's activity factory.
    return HiltViewModelFactories.createActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs. The cast needs the running instance to be a
      // WebActivity and the component to implement WebActivity_GeneratedInjector, or it throws
      // ClassCastException.
      injected = true;
      ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity((WebActivity) this);
    }
  }

  /**
   * The second null check inside the lock stops two threads that both saw null from each creating
   * a manager.
   */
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

  @Override
  @LayoutRes
  public abstract int getLayoutResId();
}
