package com.module.user.page;

/**
 * Implemented by the activity component; Hilt_AboutOursActivity casts the component to this to inject the page.
 */
public interface AboutOursActivity_GeneratedInjector {
  void injectAboutOursActivity(AboutOursActivity aboutOursActivity);
}
