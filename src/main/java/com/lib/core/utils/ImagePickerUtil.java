/*
 * Maps an image URI to a file path by its kind: document URIs from the media or downloads
 * providers become queries on a content URI, other content URIs are queried as given, and file
 * URIs give their own path; anything else gives null.
 */
package com.lib.core.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class ImagePickerUtil {

    private ImagePickerUtil() {
    }

    /**
     * The file path of an image URI: a media document from the picker, a media content URI or a
     * file URI. Null when none is known.
     */
    public static String getImagePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // "image:42" -> row 42 of the images table
                String id = docId.substring(docId.indexOf(':') + 1);
                // The part after the first colon is bound as the _ID selection; a docId with no
                // colon gives indexOf -1, so the whole docId is used.
                return FileUtil.queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A non-numeric downloads id makes parseLong throw, which gives null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return FileUtil.queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // Documents of any other provider give null.
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return FileUtil.queryDataColumn(context, uri, null, null);
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }
}
