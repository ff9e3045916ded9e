/*
 * Supplies TrackManager instances for dependency injection. create wraps a provider of TestApi,
 * and each get call pulls a TestApi from that provider and builds a new TrackManager through
 * newInstance, with no caching between calls.
 */
package com.module.base.track;

import app.network.api.TestApi;
import javax.inject.Provider;

public final class TrackManager_Factory implements Provider<TrackManager> {
  private final Provider<TestApi> logServiceProvider;

  public TrackManager_Factory(Provider<TestApi> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  public static TrackManager_Factory create(Provider<TestApi> logServiceProvider) {
    return new TrackManager_Factory(logServiceProvider);
  }

  /**
   * Builds a TrackManager directly from an already obtained TestApi, with no provider involved.
   */
  public static TrackManager newInstance(TestApi logService) {
    return new TrackManager(logService);
  }

  @Override
  public TrackManager get() {
    return newInstance(logServiceProvider.get());
  }
}
