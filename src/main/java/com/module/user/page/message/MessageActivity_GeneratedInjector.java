package com.module.user.page.message;

/**
 * Implemented by the activity component; Hilt_MessageActivity casts the component to this to inject the page.
 */
public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
