package permission;

import androidx.annotation.NonNull;

import java.util.List;

import request.DeniedRequest;

/**
 * 监听用户拒绝权限的回调
 */

public interface PermissionDeniedListener {
     /**
      * 监听权限的拒绝通知
      * @param request 回调申请器
      * @param deniedPermissions 拒绝的权限集合
      */
     void onDenied(
             @NonNull DeniedRequest request,
             @NonNull List<String> deniedPermissions
     );
}
