package com.module.main.page.develop;

/**
 * Implemented by the activity component; Hilt_DeviceInfoActivity casts the component to this to inject the page.
 */
public interface DeviceInfoActivity_GeneratedInjector {
  void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity);
}
