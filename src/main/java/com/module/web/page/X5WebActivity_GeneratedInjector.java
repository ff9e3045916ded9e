package com.module.web.page;

/**
 * Implemented by the activity component; Hilt_X5WebActivity casts the component to this to inject the page.
 */
public interface X5WebActivity_GeneratedInjector {
  void injectX5WebActivity(X5WebActivity x5WebActivity);
}
