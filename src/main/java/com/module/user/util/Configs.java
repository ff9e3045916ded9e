/*
 * Constants for saving a head picture: the file name, the directory, and request codes for camera,
 * gallery and crop results.
 */
package com.module.user.util;

/**
 * 静态常量类
 */

public class Configs {
    public class SystemPicture {
        // 头像名称
        public static final String SAVE_PIC_NAME = "head.jpg";
        // 保存的确切位置
        public static final String SAVE_DIRECTORY = "/paopaoyu";
        //上传图片请求指定码
        public static final int PHOTO_REQUEST_CUT = 3;// 结果
        public static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
        public static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    }
}
