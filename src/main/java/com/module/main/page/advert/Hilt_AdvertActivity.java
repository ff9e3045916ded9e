/*
 * Gives AdvertActivity its dependency injection without a view-model base class. The constructor
 * registers a context-available listener, so injection runs once, early in onCreate. The component
 * manager is created lazily under a lock and reached through obtainComponentManager, which
 * generatedComponent and componentManager() both use. The default view-model factory is routed
 * through HiltViewModelFactories.
 */
package com.module.main.page.advert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.viewmodel.HiltViewModelFactories;

/**
 * Hilt base of AdvertActivity, which sets its own content view: the page is injected from the
 * context-available callback, like the other Hilt_ activities.
 */
public abstract class Hilt_AdvertActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in obtainComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AdvertActivity() {
    // Registered in the constructor, so the listener is in place before onCreate fires the
    // context-available callback.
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
    return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second callback or a direct call does nothing.
      injected = true;
      ((AdvertActivity_GeneratedInjector) generatedComponent()).injectAdvertActivity((AdvertActivity) this);
    }
  }

  public final ActivityComponentManager obtainComponentManager() {
    // Double-checked locking: the second check under the lock stops two threads from each creating
    // a manager.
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
