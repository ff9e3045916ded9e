/*
 * Converts views and Base64 strings to Bitmaps and back, and writes Bitmaps as JPEGs into the
 * shared image gallery. On Android 10 (Q) and above, the savers insert a MediaStore row and stream
 * into its URI. Below that, they write a file under AppUtils.getDownPath, register it with
 * MediaStore and broadcast a media-scan intent. The Boolean entry points report a success flag,
 * and the String ones report a path or null. Every storage call takes its Context from
 * Utils.getContext(), which must return a usable Context.
 */
package com.lib.core.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 视图截屏
 */
public class ViewShotUtils {

    //icon->String
    public static String convertIconToString(Bitmap bitmap)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT output
        // contains line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appicon = baos.toByteArray();// 转为byte数组
        return Base64.encodeToString(appicon, Base64.DEFAULT);

    }

    //String->icon
    public static Bitmap convertStr2Bitmap(String bitmapStr) {
        // Null or empty input returns null without any decoding.
        if(TextUtils.isEmpty(bitmapStr))return null;
        Bitmap bitmap = null;
        try {
            String encodePhoto = bitmapStr;

            // Strips a data-URI prefix: for "data:image/png;base64,AAAA" only the text after the
            // last comma is decoded, and strings with no comma are decoded whole.
            if (encodePhoto.contains(",")) {
                //data:image/jpeg;base64,后面的就是base64,所以只取,后面的字符串
                int subIndex = encodePhoto.lastIndexOf(",");
                encodePhoto = encodePhoto.substring(subIndex + 1);
            }

            // Malformed Base64 throws, and the empty catch turns that into a null result; bytes
            // that are not a decodable image also give null from decodeByteArray.
            byte[] bytes = Base64.decode(encodePhoto, Base64.DEFAULT);

            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }catch (Exception e){}
        return bitmap;
    }

    /**生成以当前时间命名的图片文件名*/
    public static String generateFileName(){
        // Uses the default locale at one-second resolution, so a save at 09:05:07 gets a name
        // ending in _090507.jpg, and two calls within the same second produce the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String date = dateFormat.format(new Date());
        String photoName = "IMG_"+date+".jpg";
        return  photoName;

    }

    public static Boolean saveImageToGallery(Bitmap bitmap, String photoName){
        // A null bitmap returns false before any storage work; the API level then selects URI
        // streaming (29+) or a direct file write.
        if (bitmap == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveBitmapByQ(photoName, bitmap);
        } else {
            return saveBitmap(photoName, bitmap);
        }
    }
    /**
     * 保存图片到相册
     * @param bitmap
     * @param photoName
     * @return 图片路径
     */
    public static String saveImageToGalleryString(Bitmap bitmap, String photoName){
        // There is no null check on the bitmap here, so a null value is left to whichever saver
        // runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveBitmapByQString(photoName, bitmap);
        } else {
            return saveBitmapString(photoName, bitmap);
        }
    }

    public static Boolean saveBitmap(String photoName, Bitmap bitmap){
            String brand = Build.BRAND;
            String imgPath = null;
            FileOutputStream fos = null;
            Context context = Utils.getContext();

            // The target is the app download directory plus photoName; missing parent folders are
            // created and an existing file with the same name is deleted first, so a repeat save
            // replaces it.
            imgPath = AppUtils.getDownPath(context) +File.separator+photoName;
            File path = new File(imgPath);
            //如果文件存在，则删除文件
            if (!path.getParentFile().exists()) {
                path.getParentFile().mkdirs();
            }
            if (path.exists()) {
                path.delete();
            }
            try {
                fos = new FileOutputStream(path);
                // The boolean from compress is not checked, so only a thrown exception makes this
                // step fail.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (final Exception e) {
                e.printStackTrace();
                // Closes again on the error path so the file handle is released when writing
                // failed midway.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                return  false;
            }
            try {
                // Registers the written file in MediaStore's image table; the returned URI string
                // is unused, and only FileNotFoundException leads to false.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), path.getAbsolutePath(), imgPath, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return  false;
            }
            //通知图库更新
            Uri uri = Uri.fromFile(path);
            // Asks the media scanner to index the file so that gallery apps list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        return  true;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Boolean saveBitmapByQ(String photoName, Bitmap bitmap){
        OutputStream fos = null;
        Uri insert = null;
        // Targets an app folder under DCIM with a JPEG MIME type; DISPLAY_NAME is photoName as
        // given, so the caller supplies any .jpg extension.
        String relativePath = Environment.DIRECTORY_DCIM + File.separator + "demoapp";
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, photoName);
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,relativePath);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = Utils.getContext().getContentResolver();
        try {
            insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // insert can return null; then no stream is opened and the method falls through to
            // false.
            if (insert != null) {
                fos = resolver.openOutputStream(insert);
            }
            if (fos != null) {
                boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // Returns the result of compress, so a failed encode reports false while the
                // inserted row stays in place.
                return  compress;
            }
        } catch (Exception e) {
            // On an exception the partly created row is deleted, but only on API 30 and above; on
            // API 29 it remains.
            if (insert != null && Build.VERSION.SDK_INT >= 30) {
                resolver.delete(insert, null);
            }
        } finally {
            // Releases the stream when an exception skipped the close in the try block; errors
            // from close are ignored.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
        }
        return false;
    }


    public static String saveBitmapByQString(String photoName, Bitmap bitmap){

        // Runtime guard: below API 29 it returns null at once, because RELATIVE_PATH and this
        // insert flow need Q.
        if (Build.VERSION.SDK_INT < 29) return null;

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, photoName);
            // Saves into the DCIM root, not the app subfolder used by saveBitmapByQ.
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            Uri uri = Utils.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (null != uri) {
                OutputStream outputStream = Utils.getContext().getContentResolver().openOutputStream(uri);
                if (null != outputStream) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }
                // The file path is resolved from the content URI by ImagePickerUtil; it is
                // returned even when openOutputStream gave null and nothing was written.
                return ImagePickerUtil.getImagePath(Utils.getContext(),uri);
            }
        }catch (Exception e){}
        return null;

    }

    /**
     * Android 10 及以上通过 MediaStore 保存到共享存储空间
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String saveBitmapByQs(String photoName, Bitmap bitmap) {
        OutputStream fos = null;
        Uri insert = null;
        String relativePath = "";
        ContentValues contentValues = new ContentValues();

        // Same DCIM app-folder target as saveBitmapByQ.
        relativePath = Environment.DIRECTORY_DCIM + File.separator + "demoapp";

        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, photoName);
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = Utils.getContext().getContentResolver();
        try {
            insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (insert != null) {
                fos = resolver.openOutputStream(insert);
            }
            if (fos != null) {
                boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                // A failed encode returns null, and the MediaStore row is not removed here.
                if (!compress) {
                    return null;
                }
            }
            // Also reached when insert or the stream was null, in which case
            // FileUtil.getRealFilePath receives a null URI.
            return FileUtil.getRealFilePath(insert);
        } catch (Exception e) {
            // Row cleanup happens only on API 30 and above, as in saveBitmapByQ.
            if (insert != null && Build.VERSION.SDK_INT >= 30) {
                resolver.delete(insert, null);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    //保存图片
    public static String saveBitmapString(String photoName, Bitmap bitmap) {
        Context context = Utils.getContext();
        ContentResolver contentResolver = context.getContentResolver();
        // insertImage compresses the bitmap itself and returns the new content URI as a string, or
        // null when the insert fails.
        String url = MediaStore.Images.Media.insertImage(contentResolver, bitmap, photoName, null);
        if (url == null) return null;
        //通知图库更新
        Uri uri = Uri.parse(url);
        // Broadcasts a scan request for the content URI so that gallery apps refresh.
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        // Converts the content URI to a file path through ImagePickerUtil.
        return  ImagePickerUtil.getImagePath(Utils.getContext(),uri);
    }
    public static String saveImageToGallerys(Bitmap bitmap, String photoName){
        // Null bitmap yields null; otherwise the API level picks the MediaStore or direct-file
        // saver.
        if (bitmap == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveBitmapByQs(photoName, bitmap);
        } else {
            return saveBitmaps(photoName, bitmap);
        }
    }

    public static String saveBitmaps(String photoName, Bitmap bitmap){
        FileOutputStream fos = null;
        Context context = Utils.getContext();

        // Same file handling as saveBitmap, but it returns the absolute save path, or null,
        // instead of a flag.
        String savePath = AppUtils.getDownPath(context) +File.separator+photoName;
        File path = new File(savePath);
        //如果文件存在，则删除文件
        if (!path.getParentFile().exists()) {
            path.getParentFile().mkdirs();
        }
        if (path.exists()) {
            path.delete();
        }
        try {
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (final Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            return  null;
        }
        try {
            // A FileNotFoundException here returns null even though the JPEG was already written
            // to disk.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path.getAbsolutePath(), savePath, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return  null;
        }
        //通知图库更新
        Uri uri = Uri.fromFile(path);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        return savePath;

    }

    /**
     * 通知系统媒体库（相册）刷新
     */
    public static void scanImageFile(Context context, String filePath) {
        // Scans a single path as image/jpeg with no completion callback, so the scan runs
        // asynchronously and reports nothing back.
        MediaScannerConnection.scanFile(context,
                new String[] { filePath },
                new String[] { "image/jpeg" }, null);
    }

    /**
     * View转Bitmap
     */
    public static Bitmap view2Bitmap(View view) {
        if(null == view) return null;
        Bitmap bitmap = null;

        // Records the caller's drawing-cache flags so they can be restored after the capture.
        boolean cacheEnabled = view.isDrawingCacheEnabled();
        boolean skipCacheEnabled = view.willNotCacheDrawing();

        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);
        Bitmap drawingCacheBitmap = view.getDrawingCache();

        // When no cache is available, for example for a view that has never been laid out, the
        // view is measured with UNSPECIFIED specs so it takes its preferred size, laid out at the
        // origin, and the cache is rebuilt.
        if(null == drawingCacheBitmap) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            Bitmap cacheBitmap = view.getDrawingCache();
            if(null != cacheBitmap) {
                // Copies the cache bitmap because destroyDrawingCache below releases the original;
                // a cache that is still null leaves the result null.
                bitmap = Bitmap.createBitmap(cacheBitmap);
            }
        } else {
            bitmap = Bitmap.createBitmap(drawingCacheBitmap);
        }

        // Drops the temporary cache and then puts back both original caching flags.
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(skipCacheEnabled);
        view.setDrawingCacheEnabled(cacheEnabled);

        return bitmap;
    }

    /**
     * 截取视图并保存到相册
     */
    public static Boolean viewShot( @NonNull View view){
        // Captures the view and saves it under a fixed display name that has no file extension; if
        // the capture yields null, the result is false.
        return saveImageToGallery(view2Bitmap(view),"示例应用");
    }


}
