/*
 * Stand-in for the OAID (MSA) SDK's id manager: no device here supports OAID, so every request
 * answers through the caller's error callback.
 */
package oaidmanager;

import android.content.Context;
import oaidsdk.OaidCallback;

public final class OaidManager {
  private static final OaidManager INSTANCE = new OaidManager();

  private OaidManager() {}

  public static OaidManager getInstance(Context context) {
    return INSTANCE;
  }

  public boolean isSupported() {
    return false;
  }

  public void getIds(OaidCallback callback) {
    callback.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
  }
}
