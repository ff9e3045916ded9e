/*
 * Adapts a PermissionX request result to the app's OnPermissionCallback and routes it through
 * PermissionsHelper according to where the request came from. The holder keeps the callback and an
 * origin code fixed at construction, and onResult picks the helper method from that code.
 */
package app.permission;

import com.permissionx.guolindev.callback.RequestCallback;

import com.module.base.permissions.OnPermissionCallback;
import com.module.base.permissions.PermissionsHelper;

import java.util.List;

public final class PermissionCallbackHolder implements RequestCallback {
    public final int requestCode;
    public final OnPermissionCallback callback;

    public PermissionCallbackHolder(OnPermissionCallback callback, int requestCode) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // 0: request from an Activity, 1: from a Fragment
        if (requestCode == 1) {
            PermissionsHelper.INSTANCE.notifyFragmentResult(callback, allGranted, grantedList, deniedList);
        } else {
            // Any code other than 1, not just 0, takes the Activity path.
            PermissionsHelper.INSTANCE.notifyActivityResult(callback, allGranted, grantedList, deniedList);
        }
    }
}
