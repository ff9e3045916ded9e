package com.module.user.page.bind;

/**
 * Implemented by the activity component; Hilt_BindInviterActivity casts the component to this to inject the page.
 */
public interface BindInviterActivity_GeneratedInjector {
  void injectBindInviterActivity(BindInviterActivity bindInviterActivity);
}
