package com.module.web.page;

/**
 * Implemented by the fragment component; Hilt_WebFragment casts the component to this to inject the page.
 */
public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
