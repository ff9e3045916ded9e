/*
 * Stand-in for the OAID (MSA) device-id SDK, which no registry here serves: init does nothing,
 * and OaidManager answers that OAID is not supported.
 */
package oaidsdk;

import android.app.Application;

public final class OaidSdk {
  private OaidSdk() {}

  public static void init(Application application, boolean isDebug, Object config) {}
}
