package com.module.user.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Avatar picking: the camera-or-gallery chooser and the crop step. Results come back to the
 * activity with the request codes of Configs.SystemPicture.
 */
public class SelectHeadTools {

    /**
     * Offers taking a photo (saved to uri) or picking one from the gallery.
     */
    public static void openDialog(final Activity activity, final Uri uri) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册中选择"}, (dialog, which) -> {
                    if (which == 0) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        activity.startActivityForResult(intent, Configs.SystemPicture.PHOTO_REQUEST_TAKEPHOTO);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        activity.startActivityForResult(intent, Configs.SystemPicture.PHOTO_REQUEST_GALLERY);
                    }
                })
                .show();
    }

    /**
     * Opens the system crop for uri as a square of size pixels; the cropped bitmap comes back in
     * the "data" extra.
     */
    public static void startPhotoZoom(Activity activity, Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, Configs.SystemPicture.PHOTO_REQUEST_CUT);
    }
}
