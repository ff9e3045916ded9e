package com.module.user.page.message;

/**
 * Implemented by the fragment component; Hilt_MessageFragment casts the component to this to inject the page.
 */
public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
