package com.module.user.page.bind;

/**
 * Implemented by the activity component; Hilt_BindPhoneActivity casts the component to this to inject the page.
 */
public interface BindPhoneActivity_GeneratedInjector {
  void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity);
}
