/*
 * Application base class that creates the root Hilt component on demand and injects the
 * application with it in onCreate. A ComponentSupplier builds the Dagger SingletonC with this
 * application as its context module. ApplicationComponentManager calls that supplier the first
 * time generatedComponent is requested and keeps the result.
 */
package com.elritia.kakawan.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_CbwApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCbwApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CbwApplication.this))
          .build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  /**
   * Casts the root component to CbwApplication_GeneratedInjector and injects before
   * super.onCreate, so fields are set before the subclass's own onCreate body continues. CallSuper
   * obliges overrides to call this.
   */
  @Override
  @CallSuper
  public void onCreate() {
    ((CbwApplication_GeneratedInjector) generatedComponent()).injectCbwApplication(((CbwApplication) this));
    super.onCreate();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }
}
