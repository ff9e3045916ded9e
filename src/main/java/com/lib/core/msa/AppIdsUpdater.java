/*
 * Callback that receives the filled DeviceInfo when DeviceHelper.getOAID finishes, on success or
 * on error.
 */
package com.lib.core.msa;

public interface AppIdsUpdater {
    void onIdsValid(DeviceInfo deviceInfo);
}
