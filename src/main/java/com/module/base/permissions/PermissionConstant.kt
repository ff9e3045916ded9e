/*
 * Permission arrays per feature; the combined storage-and-phone array is picked once, by SDK
 * level, when the object initializes.
 */
package com.module.base.permissions

import android.Manifest
import android.os.Build

/**
 * 各场景需要申请的权限
 */
object PermissionConstant {
    //图片选择
    val SELECT_IMAGE_PERMISSION = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    //拍照，同时需要读写存储
    val CAMERA_PERMISSION = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    //读写存储
    val READ_WRITE_PERMISSION = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    //通话（设备识别码）
    val PHONE_STATE_PERMISSION = arrayOf(Manifest.permission.READ_PHONE_STATE)

    /**
     * 读写存储与通话：Android 10 起不再申请通话权限（取不到设备识别码），Android 13 起两者都不申请
     */
    val FILE_AND_PHONE_STATE_PERMISSION: Array<String> = when {
        // Checked before Q, which also holds at 33, so the empty array wins there.
        Build.VERSION.SDK_INT >= 33 -> arrayOf()
        // Q is API 29, so API 30 gets the storage pair, while API 28 gets READ_PHONE_STATE
        // followed by the storage pair.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> READ_WRITE_PERMISSION
        else -> PHONE_STATE_PERMISSION + READ_WRITE_PERMISSION
    }
}
