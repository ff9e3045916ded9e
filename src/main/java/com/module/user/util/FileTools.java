package com.module.user.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the avatar flow: where the picked or cropped head image is kept.
 */
public class FileTools {

    /**
     * Whether external storage is mounted.
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The file:// Uri of fileName under dir on external storage; the directory and an empty file
     * are created when missing.
     */
    public static Uri getUriByFileDirAndFileName(String dir, String fileName) throws IOException {
        File directory = new File(Environment.getExternalStorageDirectory(), dir);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        File file = new File(directory, fileName);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return Uri.fromFile(file);
    }

    /**
     * The file behind a file:// Uri, or the media file behind a content:// Uri; null when it
     * cannot be found.
     */
    public static File getFileByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    return path == null ? null : new File(path);
                }
            }
        }
        return null;
    }
}
