package com.module.login.login;

/**
 * Implemented by the activity component; Hilt_LoginActivity casts the component to this to inject the page.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
