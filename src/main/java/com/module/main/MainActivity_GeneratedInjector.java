package com.module.main;

/**
 * Implemented by the activity component; Hilt_MainActivity casts the component to this to inject the page.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
