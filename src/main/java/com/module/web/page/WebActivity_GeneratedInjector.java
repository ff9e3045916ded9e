package com.module.web.page;

/**
 * Implemented by the activity component; Hilt_WebActivity casts the component to this to inject the page.
 */
public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
