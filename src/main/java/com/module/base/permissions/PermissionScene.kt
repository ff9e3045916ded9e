/*
 * Maps each feature that needs runtime permissions to the permission strings it requests and to a
 * localized explanation shown before asking. getPermissionIntro builds that text from string
 * resources through ApplicationHolder.context, and getPermissionList returns the matching
 * PermissionConstant arrays. PermissionsHelper uses both for every scene-based check, so a new
 * scene needs a branch in each method.
 */
package com.module.base.permissions

import android.os.Build
import com.lib.core.R
import com.lib.core.app.ApplicationHolder

/**
 * 需要权限的 场景
 *
 */
enum class PermissionScene {
    IMAGE_SELECT,//图片选择
    TAKE_PHOTO,//拍照
    SAVE_FILE,//保存文件
    DOWNLOAD_APP,//下载展示权限
    PHONE_STATE,//通话权限
    PHONE_STATE_AND_FILE,//读写存储与通话权限

    ;

    /**
     * Picks a permission text and a feature text for the scene, then fills them into the
     * permission_ask_intro template with the feature first and the permission second.
     */
    fun getPermissionIntro(): String {
        // Both vals must be definitely assigned, so the compiler rejects a scene that has no
        // branch below.
        val permission: String
        val function: String
        when (this) {
            IMAGE_SELECT -> {
                permission = ApplicationHolder.context.getString(R.string.permission_ask_photo)
                function = ApplicationHolder.context.getString(R.string.permission_fun_photo)
            }
            TAKE_PHOTO -> {
                permission =
                    ApplicationHolder.context.getString(R.string.permission_ask_camera) + ApplicationHolder.context.getString(R.string.permission_ask_read_write)
                function = ApplicationHolder.context.getString(R.string.permission_fun_camera)
            }
            SAVE_FILE -> {
                permission = ApplicationHolder.context.getString(R.string.permission_ask_read_write)
                function = ApplicationHolder.context.getString(R.string.permission_fun_save)
            }
            DOWNLOAD_APP -> {
                permission = ApplicationHolder.context.getString(R.string.permission_ask_read_write)
                function = ApplicationHolder.context.getString(R.string.permission_fun_save)
            }

            PHONE_STATE -> {
                permission = ApplicationHolder.context.getString(R.string.permission_ask_phone)
                function = ApplicationHolder.context.getString(R.string.permission_fun_phone)
            }

            PHONE_STATE_AND_FILE -> {
                // On API 33 and above both parts are empty strings, so the template is filled with
                // two empty values.
                if (Build.VERSION.SDK_INT >= 33) {
                    permission = ""
                    function = ""
                } else if (Build.VERSION.SDK_INT >= 29) {
                    permission =
                        ApplicationHolder.context.getString(R.string.permission_ask_read_write) + "、" + ApplicationHolder.context.getString(R.string.permission_ask_phone)
                    function =
                        ApplicationHolder.context.getString(R.string.permission_fun_save) + "、" + ApplicationHolder.context.getString(R.string.permission_fun_phone)
                } else {
                    permission = ApplicationHolder.context.getString(R.string.permission_ask_read_write)
                    function = ApplicationHolder.context.getString(R.string.permission_fun_save)
                }
            }
        }
        return ApplicationHolder.context.getString(R.string.permission_ask_intro, function, permission)
    }

    /**
     * Returns the shared PermissionConstant array itself, so callers see the same instance on
     * every call.
     */
    fun getPermissionList(): Array<String> {
        val list: Array<String>
        when (this) {
            IMAGE_SELECT -> list = PermissionConstant.SELECT_IMAGE_PERMISSION
            TAKE_PHOTO -> list = PermissionConstant.CAMERA_PERMISSION
            SAVE_FILE -> list = PermissionConstant.READ_WRITE_PERMISSION
            // DOWNLOAD_APP asks for the same permissions as SAVE_FILE and also shares its intro
            // text.
            DOWNLOAD_APP -> list = PermissionConstant.READ_WRITE_PERMISSION
            PHONE_STATE -> list = PermissionConstant.PHONE_STATE_PERMISSION
            PHONE_STATE_AND_FILE -> list = PermissionConstant.FILE_AND_PHONE_STATE_PERMISSION
        }
        return list
    }

}
