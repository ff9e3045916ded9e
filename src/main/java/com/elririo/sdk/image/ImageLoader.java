/*
 * Loads bitmaps from URLs, local files or resource ids, scales them to a requested bound and hands
 * them to ImageViews or to a Listener. A load first checks the disk cache using a key built from
 * model, size and scale type. On a miss it joins or starts a shared batch in inFlightRequests,
 * opens a stream (through the RequestQueue for strings, from a file or ContentResolver otherwise)
 * and decodes it on the executor. The result moves the batch into batchedRequests, and every
 * listener gets it on the main looper after BATCH_DELIVERY_TIME, with both maps guarded by the
 * inFlightRequests monitor. Success goes through onErrorResponse and failure through onResponse,
 * and the static view helpers follow that order.
 */
package com.elririo.sdk.image;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elririo.sdk.core.cache.DiskLruCache;
import com.elririo.sdk.network.ByteArrayPool;
import com.elririo.sdk.network.ImageError;
import com.elririo.sdk.network.PooledByteArrayOutputStream;
import com.elririo.sdk.network.RequestCache;
import com.elririo.sdk.network.RequestQueue;
import com.elririo.sdk.network.Response;
import com.elririo.sdk.network.Response.Listener;
import com.elririo.sdk.core.request.StreamRequest;
import com.elririo.sdk.core.util.HashUtils;
import com.elririo.sdk.util.DimenUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载
 *
 * @see ImageView<br/><br/>
 * 1、磁盘缓存 DiskLruCache<br/>
 * 2、发出网络请求<br/>
 *
 */
public class ImageLoader {
    /**
     * Holds decoded bitmaps of URL models only, keyed by ImageRequest.toString(); file and
     * resource loads are decoded again on every miss.
     */
    private final DiskLruCache diskCache;
    /**
     * Collects the handles of network stream requests started by load(); clearAll() clears it.
     */
    private final RequestCache requestCache = new RequestCache();
    private final Context context;
    private final RequestQueue requestQueue;
    /**
     * Decode tasks run here, one per load that opens a stream, with no bound on thread count.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Keys whose stream is being opened or decoded, mapped to the listeners waiting for them. This
     * map's monitor also guards batchedRequests.
     */
    private final HashMap<String, BatchedRequest> inFlightRequests = new HashMap<>();
    /**
     * Finished batches waiting for their delayed delivery. load() joins these too, so a request
     * for the same key within BATCH_DELIVERY_TIME reuses the result instead of decoding again.
     */
    private final HashMap<String, BatchedRequest> batchedRequests = new HashMap<>();
    /**
     * Cache hits and batch deliveries are posted to the main looper through this handler, so view
     * updates in into() run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Supplies the read buffers and the backing store of each PooledByteArrayOutputStream used
     * while decoding; each buffer taken in decodeStream is released in its finally block.
     */
    private final ByteArrayPool bytePool = new ByteArrayPool(1048576);

    public ImageLoader(Context context, RequestQueue requestQueue) {
        // Holding the application context means the shared loader keeps no Activity alive.
        this.context = context.getApplicationContext();
        this.requestQueue = requestQueue;
        this.diskCache = new DiskLruCache(new File(context.getCacheDir(), "xiqu-sdk-bitmap"));
    }

    /**
     * Created lazily by get() and kept for the life of the process.
     */
    private static ImageLoader sharedLoader;

    /**
     * The process-wide loader behind the static entry points, with its own request queue.
     */
    private static synchronized ImageLoader get(Context context) {
        // The first caller's context creates the loader; later calls ignore their context.
        if (sharedLoader == null) {
            sharedLoader = new ImageLoader(context, new RequestQueue());
        }
        return sharedLoader;
    }

    /**
     * Loads url into the view, bounded by maxWidth x maxHeight; centerCrop covers the bounds
     * instead of fitting inside them.
     */
    public static void loadScaled(ImageView view, String url, int maxWidth, int maxHeight, boolean centerCrop) {
        into(view, url, maxWidth, maxHeight, centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER, 0);
    }

    public static void loadResized(ImageView view, String url, int maxWidth, int maxHeight, boolean centerCrop) {
        loadScaled(view, url, maxWidth, maxHeight, centerCrop);
    }

    /**
     * Loads url into the view at the image's own size.
     */
    public static void load(ImageView view, String url, boolean centerCrop) {
        // Zero width and height make decodeStream decode at full size without scaling.
        into(view, url, 0, 0, centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER, 0);
    }

    public static void load(ImageView view, String url) {
        load(view, url, false);
    }

    /**
     * Loads a local image no wider than the screen; a null file clears the view.
     */
    public static void loadFile(ImageView view, File file) {
        // Height 0 lets computeTargetSize derive the height from the aspect ratio, so a 2160x1440
        // file on a 1080-wide screen decodes as 1080x720.
        into(view, file, DimenUtils.getScreenWidth(view.getContext()), 0, ImageView.ScaleType.FIT_CENTER, 0);
    }

    /**
     * Loads url at the view's fixed layout size, cropped, with corners of radius px.
     */
    public static void loadRounded(ImageView view, String url, int radius) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative, so they become 0, which makes that side
        // follow the aspect ratio; both 0 decodes at full size.
        int width = params != null && params.width > 0 ? params.width : 0;
        int height = params != null && params.height > 0 ? params.height : 0;
        into(view, url, width, height, ImageView.ScaleType.CENTER_CROP, radius);
    }

    /**
     * The view's tag remembers the model it shows, so a result that arrives after the view was
     * given another model is dropped. A view given a new model is cleared until it arrives; an
     * empty model or a failed load leaves it clear.
     */
    private static void into(final ImageView view, final Object model, int width, int height, ImageView.ScaleType scaleType, final int radius) {
        // An empty string counts as no model.
        if (model == null || "".equals(model)) {
            view.setTag(null);
            view.setImageDrawable(null);
            return;
        }
        // Only a changed model clears the view; loading the same model again keeps the current
        // picture until the result replaces it.
        if (!model.equals(view.getTag())) {
            view.setTag(model);
            view.setImageDrawable(null);
        }
        get(view.getContext()).load(model, new Listener<Bitmap>() {
            @Override
            public void onResponse(Response<Bitmap> response) {
                // This callback receives failures, so the view is left blank.
                if (model.equals(view.getTag())) {
                    view.setImageDrawable(null);
                }
            }

            @Override
            public void onErrorResponse(Response<Bitmap> response) {
                // Successes arrive here; a null bitmap leaves the view as it is.
                Bitmap bitmap = response.getResult();
                if (bitmap != null && model.equals(view.getTag())) {
                    // Rounding runs on every delivery, so the cached bitmap stays square and each
                    // view gets its own rounded copy.
                    view.setImageBitmap(radius > 0 ? round(bitmap, radius) : bitmap);
                }
            }
        }, width, height, scaleType);
    }

    /**
     * Draws source through a clamped BitmapShader into a same-size ARGB_8888 bitmap, clipped to a
     * rounded rectangle, so the corners outside the arcs stay transparent; source itself is left
     * unchanged.
     */
    private static Bitmap round(Bitmap source, int radius) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }

    public static int calculateSampleSize(int width, int height, int requestWidth, int requestHeight) {
        return ImageLoader.computeSampleSize(width, height, requestWidth, requestHeight);
    }

    public static int calculateTargetSize(int requestWidth, int requestHeight, int width, int height, ImageView.ScaleType scaleType) {
        return ImageLoader.computeTargetSize(requestWidth, requestHeight, width, height, scaleType);
    }

    /**
     * Stores URL results in the disk cache before handing them to waiting listeners. If clearAll()
     * removed the key meanwhile, the bitmap is still cached but no listener is called.
     */
    private void deliverBitmap(ImageRequest imageRequest, Bitmap bitmap) {
        String cacheKey = imageRequest.toString();
        if (imageRequest.isUrl()) {
            diskCache.put(cacheKey, bitmap);
        }
        synchronized (inFlightRequests) {
            // Removing the key here and adding it to batchedRequests under the same lock means a
            // concurrent load() finds the batch in one map or the other and does not start a
            // second decode.
            BatchedRequest batchedRequest = inFlightRequests.remove(cacheKey);
            if (batchedRequest != null) {
                batchedRequest.bitmap = bitmap;
                scheduleBatchDelivery(cacheKey, batchedRequest);
            }
        }
    }

    /**
     * Reads the whole stream into memory first because the sized path decodes the same bytes
     * twice, once for bounds and once for pixels. Runs on the executor and ends by calling
     * deliverBitmap or deliverError.
     */
    private void decodeStream(ImageRequest imageRequest, InputStream inputStream) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                PooledByteArrayOutputStream outputStream = new PooledByteArrayOutputStream(bytePool);
                byte[] buf = null;
                try {
                    buf = bytePool.acquire(1024);
                    int len;
                    while ((len = inputStream.read(buf)) != -1) {
                        outputStream.write(buf, 0, len);
                    }
                    byte[] bytes = outputStream.toByteArray();
                    Bitmap bitmap = null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // No bound requested: decode at the image's own size.
                    if (imageRequest.width == 0 && imageRequest.height == 0) {
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    } else {
                        // The first pass reads only the dimensions, so the sample size is chosen
                        // before any pixels are allocated.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        int actualWidth = options.outWidth;
                        int actualHeight = options.outHeight;
                        // BitmapFactory leaves outWidth and outHeight at -1 when the bytes are not
                        // a decodable image.
                        if (actualWidth != -1 && actualHeight != -1) {
                            // Width and height share computeTargetSize with the axes swapped. For
                            // FIT_CENTER into 500x500, a 2000x1000 image gives width 500 and
                            // height 500/2 = 250, while CENTER_CROP gives 1000x500 so the bound is
                            // covered.
                            int desiredWidth = calculateTargetSize(imageRequest.width, imageRequest.height, actualWidth, actualHeight, imageRequest.scaleType);
                            int desiredHeight = calculateTargetSize(imageRequest.height, imageRequest.width, actualHeight, actualWidth, imageRequest.scaleType);
                            options.inJustDecodeBounds = false;
                            // Power-of-two subsampling shrinks the decode cheaply; the scaling
                            // step below reaches the exact size.
                            options.inSampleSize = calculateSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
                            Bitmap tempBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                            // Sampling only reaches powers of two, so the bitmap is rescaled to
                            // the exact target and the intermediate one recycled.
                            if (tempBitmap != null && (tempBitmap.getWidth() != desiredWidth || tempBitmap.getHeight() != desiredHeight)) {
                                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                                tempBitmap.recycle();
                            } else {
                                bitmap = tempBitmap;
                            }
                        } else {
                            deliverError(imageRequest, new ImageError("can't decode model:" + imageRequest.model));
                            return;
                        }
                    }
                    deliverBitmap(imageRequest, bitmap);
                } catch (Exception e) {
                    deliverError(imageRequest, e);
                } finally {
                    // Cleanup runs on every path, including the early return for undecodable
                    // bounds.
                    if (buf != null) {
                        bytePool.release(buf);
                    }
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception ignore) {
                    }
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Moves the batch to delayed delivery with its error set; a key no longer in flight (already
     * delivered or cleared) is ignored.
     */
    private void deliverError(ImageRequest imageRequest, Exception e) {
        String cacheKey = imageRequest.toString();
        synchronized (inFlightRequests) {
            BatchedRequest batchedRequest = inFlightRequests.remove(cacheKey);
            if (batchedRequest != null) {
                batchedRequest.error = e;
                scheduleBatchDelivery(cacheKey, batchedRequest);
            }
        }
    }

    /**
     * Callers hold the inFlightRequests monitor, which guards batchedRequests. The posted task
     * reads the map again, so a batch removed by clearAll() before the delay ends is not
     * delivered.
     */
    private void scheduleBatchDelivery(String cacheKey, BatchedRequest batchedRequest) {
        batchedRequests.put(cacheKey, batchedRequest);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BatchedRequest batchedRequestTemp;
                synchronized (inFlightRequests) {
                    batchedRequestTemp = batchedRequests.remove(cacheKey);
                }
                if (batchedRequestTemp != null) {
                    // Listeners that joined during the delay are included, since the batch stays
                    // joinable in batchedRequests until the removal above.
                    for (Listener<Bitmap> listener : batchedRequestTemp.listeners) {
                        // With no error each listener gets the bitmap through onErrorResponse;
                        // otherwise the error goes through onResponse.
                        if(batchedRequestTemp.error==null) {
                            listener.onErrorResponse(Response.forSuccess(batchedRequestTemp.bitmap));
                        }else{
                            listener.onResponse(Response.forError(batchedRequestTemp.error));
                        }
                    }
                }
            }
        }, BATCH_DELIVERY_TIME);
    }

    /**
     * Delay in milliseconds before a finished batch is delivered; it is also how long a result
     * stays joinable.
     */
    private static final long BATCH_DELIVERY_TIME = 50L;

    /**
     * Returns the largest power of two not above the smaller shrink ratio, and at least 1, so
     * neither side decodes below the request. For 4000x3000 into 1000x1000 the ratios are 4 and 3,
     * giving 2 and a 2000x1500 decode before final scaling.
     */
    private static int computeSampleSize(int width, int height, int reqWidth, int reqHeight) {
        double widthRatio = (double) width / reqWidth;
        double heightRatio = (double) height / reqHeight;
        double ratio = Math.min(widthRatio, heightRatio);
        float n = 1.0f;
        while (n * 2 <= ratio) {
            n *= 2;
        }
        return (int) n;
    }

    /**
     * Returns one side of the target size; decodeStream calls it once for width and once, with
     * every width and height argument swapped, for height.
     */
    private static int computeTargetSize(int reqWidth, int reqHeight, int width, int height, ImageView.ScaleType scaleType) {
        if (reqWidth == 0 && reqHeight == 0) {
            return width;
        }
        // FIT_XY stretches to the request, falling back to the image's own size for a side of 0.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (reqWidth == 0) {
                return width;
            } else {
                return reqWidth;
            }
        }
        // Only height bounded: width follows the aspect ratio, so height 300 for a 600x400 image
        // gives 600 * 300/400 = 450.
        if (reqWidth == 0) {
            double ratio = (double) reqHeight / height;
            return (int) (width * ratio);
        }
        // Only width bounded: the width is used as is, and the swapped height call takes the
        // branch above.
        if (reqHeight == 0) {
            return reqWidth;
        }
        // ratio is height per width. CENTER_CROP enlarges the side that would fall short so both
        // sides cover the bound; any other type shrinks the image to fit inside it.
        double ratio = (double) height / width;
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (reqWidth * ratio < reqHeight) {
                return (int) (reqHeight / ratio);
            } else {
                return reqWidth;
            }
        }
        if (reqWidth * ratio > reqHeight) {
            return (int) (reqHeight / ratio);
        } else {
            return reqWidth;
        }
    }

    /**
     * Pending work is dropped: loads still decoding and batches awaiting delivery lose their
     * listeners, so those callers are not called back.
     */
    public void clearAll() {
        requestCache.clear();
        synchronized (inFlightRequests) {
            inFlightRequests.clear();
            batchedRequests.clear();
        }
    }

    /**
     * Delivers model scaled by width, height and scaleType to listener, later on the main looper;
     * only a null model fails at once on the calling thread. Callers asking for the same key share
     * one stream and one decode.
     */
    public void load(Object model, final Listener<Bitmap> listener, final int width, final int height, ImageView.ScaleType scaleType) {
        if (model == null) {
            listener.onResponse(Response.forError(new ImageError("model is null")));
            return;
        }
        final ImageRequest imageRequest = new ImageRequest(model, width, height, scaleType);
        final String cacheKey = imageRequest.toString();
        // The disk cache is read on the calling thread before any work is queued.
        final Bitmap cachedBitmap = diskCache.get(cacheKey);
        if (cachedBitmap != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onErrorResponse(Response.forSuccess(cachedBitmap));
                }
            });
        } else {
            BatchedRequest batchedRequest;
            boolean joined;
            // Looking in both maps and inserting under one lock makes check and insert a single
            // step, so concurrent calls for one key do not start separate loads.
            synchronized (inFlightRequests) {
                batchedRequest = inFlightRequests.get(cacheKey);
                if (batchedRequest == null) {
                    batchedRequest = batchedRequests.get(cacheKey);
                }
                joined = batchedRequest != null;
                if (joined) {
                    batchedRequest.addListener(listener);
                } else {
                    batchedRequest = new BatchedRequest(cacheKey, listener);
                    inFlightRequests.put(cacheKey, batchedRequest);
                }
            }
            // Only the caller that created the batch opens a stream; joined callers just wait for
            // its delivery.
            if (!joined) {
                try {
                    InputStream inputStream;
                    // An Integer is taken as a resource id and opened through an android.resource
                    // URI.
                    if (imageRequest.model instanceof Integer) {
                        inputStream = null;
                        ContentResolver resolver = context.getContentResolver();
                        Uri uri = resourceToUri(context.getResources(), (Integer) imageRequest.model);
                        if (uri != null) {
                            inputStream = resolver.openInputStream(uri);
                        }
                        if (inputStream == null) {
                            deliverError(imageRequest, new ImageError("invalid resource id: " + imageRequest.model));
                            return;
                        }
                    } else if (imageRequest.model instanceof File) {
                        inputStream = new FileInputStream((File) imageRequest.model);
                    } else if (imageRequest.model instanceof String) {
                        // The stream callbacks use the same order as this class: onResponse
                        // carries the failure and onErrorResponse the stream to decode.
                        StreamRequest streamRequest = new StreamRequest(0, (String) imageRequest.model, new Listener<InputStream>() {
                            @Override
                            public void onResponse(Response<InputStream> response) {
                                deliverError(imageRequest, response.getError());
                            }

                            @Override
                            public void onErrorResponse(Response<InputStream> response) {
                                decodeStream(imageRequest, response.getResult());
                            }
                        });
                        // Returns at once; decoding starts when the stream arrives.
                        requestCache.add(requestQueue.add(streamRequest));
                        return;
                    } else {
                        deliverError(imageRequest, new ImageError("engine not support:" + imageRequest.model));
                        return;
                    }
                    decodeStream(imageRequest, inputStream);
                } catch (Exception e) {
                    deliverError(imageRequest, e);
                }
            }
        }
    }

    private static Uri resourceToUri(Resources resources, Integer resourceId) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    resources.getResourcePackageName(resourceId) + '/' +
                    resources.getResourceTypeName(resourceId) + '/' +
                    resources.getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException ignored) {
            return null;
        }
    }

    /**
     * The listeners sharing one cache key and, once finished, the bitmap or error given to all of
     * them. The list is synchronized because load() adds listeners from calling threads.
     */
    public static class BatchedRequest {
        private Bitmap bitmap;
        private Exception error;
        private List<Listener<Bitmap>> listeners = Collections.synchronizedList(new ArrayList<Listener<Bitmap>>());

        public BatchedRequest(String cacheKey, Listener<Bitmap> listener) {
            listeners.add(listener);
        }

        public void addListener(Listener<Bitmap> listener) {
            listeners.add(listener);
        }
    }

    /**
     * Model and requested bounds of one load. toString() hashes them into the cache and batching
     * key, so the same URL at another size or scale type is cached and fetched separately.
     */
    public static class ImageRequest {
        public Object model;
        public int width;
        public int height;
        public ImageView.ScaleType scaleType;

        public ImageRequest(Object model, int width, int height, ImageView.ScaleType scaleType) {
            this.model = model;
            this.width = width;
            this.height = height;
            this.scaleType = scaleType;
        }

        public boolean isUrl() {
            return model instanceof String;
        }
        @Override
        @NonNull
        public String toString() {
            // scaleType must not be null, since its ordinal is part of the key.
            String value = model + "-width:" + width + "-height:" + height + "-scaleType:" + scaleType.ordinal();
            return HashUtils.hash(value);
        }
    }
}
