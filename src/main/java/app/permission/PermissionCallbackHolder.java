package app.permission;

import permission.PermissionHandler;

import com.module.base.permissions.OnPermissionCallback;

public final class PermissionCallbackHolder implements PermissionHandler {
    public final int requestCode;
    public final OnPermissionCallback callback;

    public PermissionCallbackHolder(OnPermissionCallback callback, int requestCode) {
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
