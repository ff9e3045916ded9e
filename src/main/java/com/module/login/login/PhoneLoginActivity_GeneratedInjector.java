package com.module.login.login;

/**
 * Implemented by the activity component; Hilt_PhoneLoginActivity casts the component to this to inject the page.
 */
public interface PhoneLoginActivity_GeneratedInjector {
  void injectPhoneLoginActivity(PhoneLoginActivity phoneLoginActivity);
}
