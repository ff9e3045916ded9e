package com.elririo.sdk.core.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elririo.sdk.core.SdkConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Bitmaps kept as PNG files in one directory, one file per key. Once the files pass MAX_SIZE
 * bytes, the least recently used are deleted. Keys must be usable as file names.
 */
public class DiskLruCache {
    private static final long MAX_SIZE = 50L * 1024 * 1024;
    private final File directory;

    public DiskLruCache(File directory) {
        this.directory = directory;
    }

    /**
     * Null when the key is not cached or its file cannot be decoded. A hit counts as a use.
     */
    public synchronized Bitmap get(String key) {
        File file = new File(directory, key);
        if (!file.isFile()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap != null) {
            file.setLastModified(System.currentTimeMillis());
        }
        return bitmap;
    }

    /**
     * Written to a temporary file first, so a reader never sees half a file.
     */
    public synchronized void put(String key, Bitmap bitmap) {
        if (bitmap == null || (!directory.isDirectory() && !directory.mkdirs())) {
            return;
        }
        File tmp = new File(directory, key + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            if (SdkConfig.debug) {
                e.printStackTrace();
            }
            tmp.delete();
            return;
        }
        if (tmp.renameTo(new File(directory, key))) {
            trimToSize();
        } else {
            tmp.delete();
        }
    }

    private void trimToSize() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        if (size <= MAX_SIZE) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            if (size <= MAX_SIZE) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                size -= length;
            }
        }
    }
}
