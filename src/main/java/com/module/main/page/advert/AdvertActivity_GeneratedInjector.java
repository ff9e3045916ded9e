package com.module.main.page.advert;

/**
 * Implemented by the activity component; Hilt_AdvertActivity casts the component to this to inject the page.
 */
public interface AdvertActivity_GeneratedInjector {
  void injectAdvertActivity(AdvertActivity advertActivity);
}
