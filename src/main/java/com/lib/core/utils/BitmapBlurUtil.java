package com.lib.core.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Blurs bitmaps one at a time off the main thread. The result is sent to the handler as a
 * Message whose obj is a BitmapDrawable.
 */
public final class BitmapBlurUtil {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /** The bitmap is shrunk by this factor before blurring, which also widens the blur. */
    private static final int SCALE = 8;
    private static final int RADIUS = 6;

    private BitmapBlurUtil() {
    }

    public static void addTask(final Bitmap bitmap, final Handler handler) {
        if (bitmap == null || handler == null) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap blurred = blur(bitmap);
                handler.obtainMessage(0, new BitmapDrawable(Utils.getApplication().getResources(), blurred)).sendToTarget();
            }
        });
    }

    private static Bitmap blur(Bitmap source) {
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        boxBlur(pixels, temp, width, height, true);
        boxBlur(temp, pixels, width, height, false);
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    /**
     * One pass of a box blur along rows (horizontal) or columns, from src into dst.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = horizontal ? src[line * width + k] : src[k * width + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                dst[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
