package com.module.user.page.bind;

/**
 * Implemented by the activity component; Hilt_BindAddressActivity casts the component to this to inject the page.
 */
public interface BindAddressActivity_GeneratedInjector {
  void injectBindAddressActivity(BindAddressActivity bindAddressActivity);
}
