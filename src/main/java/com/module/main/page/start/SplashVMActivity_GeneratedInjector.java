package com.module.main.page.start;

/**
 * Implemented by the activity component; Hilt_SplashVMActivity casts the component to this to inject the page.
 */
public interface SplashVMActivity_GeneratedInjector {
  void injectSplashVMActivity(SplashVMActivity splashVMActivity);
}
