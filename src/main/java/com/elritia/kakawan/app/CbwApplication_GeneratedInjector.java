/*
 * Declares the single method through which the root component injects the application instance.
 */
package com.elritia.kakawan.app;

public interface CbwApplication_GeneratedInjector {
  void injectCbwApplication(CbwApplication cbwApplication);
}
