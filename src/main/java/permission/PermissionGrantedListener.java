/*
 * Callback contract for granted permissions, receiving the GrantedRequest and a non-null list of
 * granted permission names.
 */
package permission;

import androidx.annotation.NonNull;

import java.util.List;

import request.GrantedRequest;

public interface PermissionGrantedListener {
     /**
      * 监听权限的同意通知
      * @param request 回调申请器
      * @param grantedPermissions 同意的权限集合
      */
     void onGranted(
             @NonNull GrantedRequest request,
             @NonNull List<String> grantedPermissions
     );
}
