/*
 * Supplies DataViewModel instances for dependency injection: one shared factory object is reached
 * through create(), and every get() call builds a new view model through newInstance().
 */
package com.module.base.common;

import javax.inject.Provider;

public final class DataViewModel_Factory implements Provider<DataViewModel> {
  @Override
  public DataViewModel get() {
    return newInstance();
  }

  public static DataViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataViewModel newInstance() {
    return new DataViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder idiom: the JVM creates this single factory only when InstanceHolder is first
     * touched, which happens inside create().
     */
    private static final DataViewModel_Factory INSTANCE = new DataViewModel_Factory();

    private InstanceHolder() {}
  }
}
