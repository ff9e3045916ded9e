package com.module.user.page.bind;

/**
 * Implemented by the activity component; Hilt_BindZfbActivity casts the component to this to inject the page.
 */
public interface BindZfbActivity_GeneratedInjector {
  void injectBindZfbActivity(BindZfbActivity bindZfbActivity);
}
