package com.module.user.page;

/**
 * Implemented by the activity component; Hilt_DedicatedButlerActivity casts the component to this to inject the page.
 */
public interface DedicatedButlerActivity_GeneratedInjector {
  void injectDedicatedButlerActivity(DedicatedButlerActivity dedicatedButlerActivity);
}
