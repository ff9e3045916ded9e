/*
 * Groups the Hilt module pieces for DataViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key provider that returns its fully qualified class name.
 */
package com.module.base.common;

import androidx.lifecycle.ViewModel;

public final class DataViewModel_HiltModules {
  private DataViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(DataViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.module.base.common.DataViewModel";
    }
  }
}
