package com.module.user.page.message;

/**
 * Implemented by the activity component; Hilt_MessageDetailActivity casts the component to this to inject the page.
 */
public interface MessageDetailActivity_GeneratedInjector {
  void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity);
}
