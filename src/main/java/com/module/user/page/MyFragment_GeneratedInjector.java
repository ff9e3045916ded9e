package com.module.user.page;

/**
 * Implemented by the fragment component; Hilt_MyFragment casts the component to this to inject the page.
 */
public interface MyFragment_GeneratedInjector {
  void injectMyFragment(MyFragment myFragment);
}
