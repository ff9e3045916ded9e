/*
 * Wraps the DataViewModel key provider as an injectable Provider of String with one lazily created
 * shared instance; get() and the static provide() both return the class-name key.
 */
package com.module.base.common;

import java.util.Objects;

import javax.inject.Provider;

public final class DataViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DataViewModel_HiltModules.KeyModule.provide();
    // Fails fast with a NullPointerException if the key provider ever yields null, because the
    // provided value is declared non-nullable.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final DataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
