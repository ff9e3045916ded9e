/*
 * Binding adapters that put images into ImageView from drawable resources, URLs or other Glide
 * models. Options cover placeholders, error images, rounded corners, circle crop and blur. The
 * path, circle-URL, origin and blur adapters build a Glide request from layout attributes and let
 * Glide place the result in the view. The long-image and gauss adapters instead use a custom
 * target: the first sets the bitmap directly, and the second hands it to BitmapBlurUtil, which
 * reports back through a WeakHandler wrapping ImageDrawableHandler. dip2px converts layout radius
 * values to pixels for the rounded-corner options.
 */
package com.lib.core.binding.viewadapter.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.lib.core.R;
import com.lib.core.utils.BitmapBlurUtil;
import com.lib.core.utils.StringUtils;
import com.lib.core.utils.WeakHandler;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import com.bumptech.glide.request.transition.Transition;

public final class ImageViewAdapter  {


    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 5 dp at
     * density 1.5 gives 7.5 + 0.5 = 8.0, cast to 8.
     */
    private static int dip2px(Context context, int size) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (size * density + 0.5f);
    }

    /**
     * 加载图片
     */
    @BindingAdapter("src_res")
    public static void setCircleImageUri(ImageView view, @DrawableRes int imgResId) {
        view.setImageResource(imgResId);
    }

    /**
     * 加载图片
     */
    @SuppressLint("ResourceType")
    @BindingAdapter(value = {"srcRes", "topTintColor"})
    public static void setIcon(ImageView view, @DrawableRes Integer imgResId, @ColorInt Integer topTintColor) {
        // No requireAll is given, so this adapter applies only when a layout sets both srcRes and
        // topTintColor. A null id or a drawable that cannot be resolved clears the image.
        if (null != imgResId) {
            Drawable drawable = ContextCompat.getDrawable(view.getContext(), imgResId);
            if (null != drawable) {
                Drawable temp = drawable;
                // The tint is set on the wrapped drawable, and only when a color is given. A null
                // color keeps the resource's own colors.
                temp = DrawableCompat.wrap(temp);
                if (null != topTintColor) {
                    DrawableCompat.setTint(temp, topTintColor);
                }
                view.setImageDrawable(temp);
            } else {
                view.setImageDrawable(null);
            }
        } else {
            view.setImageDrawable(null);
        }
    }

    /**
     * 加载图片
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"path", "placeholder", "error", "radius", "circle","showBlur"}, requireAll = false)
    public static void loadPath(ImageView view, Object imageUrl, @DrawableRes int placeholderRes,
                                @DrawableRes int errorRes, int radius, boolean circle, boolean showBlur) {
        if (view == null) return;
        BaseRequestOptions requestOptions = new RequestOptions();
        // With requireAll false, any int attribute that is not set arrives as 0. So 0 means "not
        // given" and is replaced by the module's placeholder color.
        if (placeholderRes == 0) {
            placeholderRes = R.color.image_placeholder;
        }
        ((RequestOptions) requestOptions).placeholder(placeholderRes);
        // The error image falls back to the module's error color in the same way.
        if(errorRes == 0){
            errorRes = R.color.image_error;
        }
        ((RequestOptions) requestOptions).error(errorRes);
        // The radius takes precedence over circle when both are set.
        if (radius > 0) {
            ((RequestOptions) requestOptions).transform(new RoundedCorners(dip2px(view.getContext(), radius)));
        } else if (circle) {
            ((RequestOptions) requestOptions).transform(new CircleCrop());
        }
        // With blur on, the shape is combined with the blur in one MultiTransformation, which
        // blurs first (radius 50, sampling 3) and then cuts the corners or the circle. Without a
        // shape, bitmapTransform applies the blur alone.
        if(showBlur) {
            if (radius > 0) {
                ((RequestOptions) requestOptions).transform(new MultiTransformation<Bitmap>(new BlurTransformation(50, 3), new RoundedCorners(dip2px(view.getContext(), radius))));
            } else if (circle) {
                ((RequestOptions) requestOptions).transform(new MultiTransformation<Bitmap>(new BlurTransformation(50, 3), new CircleCrop()));
            } else {
                ((RequestOptions) requestOptions).apply(RequestOptions.bitmapTransform(new BlurTransformation(50, 3)));
            }
        }

        // Glide treats an Integer model as a resource id, and disk caching is switched off for it.
        // A String is passed through StringUtils.dealWithUrl before loading.
        if(imageUrl instanceof Integer){
            ((RequestOptions) requestOptions).diskCacheStrategy(DiskCacheStrategy.NONE);
        }else if(imageUrl instanceof String) {
            imageUrl = StringUtils.dealWithUrl((String) imageUrl);
        }
        // These are copied into effectively final locals so the anonymous listener below can read
        // them.
        int finalPlaceholderRes = placeholderRes;
        int finalErrorRes = errorRes;
        Glide.with(view.getContext())
                .asDrawable()
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Resolves the failure image itself: errorRes first, then the placeholder
                        // if that gives nothing. The result is handed to the target. Returning
                        // true tells Glide the failure has been handled, so Glide does not apply
                        // its own error drawable.
                        Drawable errorDrawable = null;
                        if (finalErrorRes > 0) {
                            errorDrawable = DrawableDecoderCompat.getDrawable(view.getContext(), view.getContext(), finalErrorRes);
                        }
                        if(null == errorDrawable && finalPlaceholderRes > 0){
                            errorDrawable = DrawableDecoderCompat.getDrawable(view.getContext(), view.getContext(), finalPlaceholderRes);
                        }
                        target.onLoadFailed(errorDrawable);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on the view as usual.
                        return false;
                    }
                })
                .apply((RequestOptions) requestOptions)
                .into(view);
    }

    /**
     * 加载圆图片
     */
    @BindingAdapter(value = {"cir_url", "placeholderRes"}, requireAll = false)
    public static void setCircleImageUri(ImageView view, String path, @DrawableRes int placeholderRes) {
        // A null or empty path does nothing, so the view keeps whatever it showed before. An unset
        // placeholderRes arrives as 0.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(view.getContext())
                    .asDrawable()
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(placeholderRes))
                    .into(view);
        }
    }

    /**
     * 加载长图片
     */
    @BindingAdapter(value = {"long_url", "placeholderRes"}, requireAll = false)
    public static void setLongImageUri(ImageView view, String path, @DrawableRes int placeholderRes) {
        if (!TextUtils.isEmpty(path)) {
            // The placeholder is set by hand, since the custom target below does not apply one.
            if (placeholderRes != 0) {
                view.setImageResource(placeholderRes);
            }
            RequestBuilder<Bitmap> requestBuilder = Glide.with(view.getContext()).asBitmap().load(path);
            // The no-argument SimpleTarget asks for the original size, so a long image is decoded
            // at full resolution rather than reduced to the view's bounds.
            requestBuilder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // A recycled bitmap cannot be drawn, so it is not set.
                    if (view != null && !bitmap.isRecycled()) {
                        view.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    @BindingAdapter(value = {"origin_url", "placeholderRes", "errorRes"}, requireAll = false)
    public static void showOriginImage(ImageView view, String url, @DrawableRes int placeHolder, @DrawableRes int errorRes) {
        if (!TextUtils.isEmpty(url)) {
            // Loads at the original size with full disk caching and prefers RGB_565, which uses 2
            // bytes per pixel instead of 4. For example, a 1000 x 4000 image takes about 8 MB
            // instead of 16 MB.
            RequestOptions options = ((RequestOptions) new RequestOptions()
                    .placeholder(placeHolder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .format(DecodeFormat.PREFER_RGB_565).error(errorRes);
            RequestManager requestManager = Glide.with(view.getContext());
            synchronized (requestManager) {
                requestManager.asDrawable().load(url).apply(options).into(view);
            }
        }
    }

    /**
     * 加载高斯模糊图片
     */
    @BindingAdapter(value = "gauss_url", requireAll = false)
    public static void setGaussImageUri(ImageView view, final Object path) {
        // There is no emptiness check here; the model goes to Glide as given. The blur is done
        // afterwards by BitmapBlurUtil rather than by a Glide transformation.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(view.getContext()).asBitmap().load(path);
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (null != bitmap) {
                    // ImageDrawableHandler expects the blurred Drawable in the message's obj and
                    // sets it on this view.
                    BitmapBlurUtil.addTask(bitmap, new WeakHandler(new ImageDrawableHandler(view)));
                }
            }
        });
    }

    /**
     * 加载模糊图片
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"blurPath", "blurPlaceHolder", "blurError","blurRadius", "blurBluRadius", "blurSampling"}, requireAll = false)
    public static void loadBlurPath(ImageView view, Object imageUrl, @DrawableRes int placeholderRes,
                                    @DrawableRes int errorRes, int radius, int blur, int blurSampling) {
        RequestOptions requestOptions = new RequestOptions();
        // Each drawable is set only when its id is non-zero.
        if (placeholderRes != 0) {
            ((RequestOptions) requestOptions).placeholder(placeholderRes);
        }
        // When only a placeholder is given, it also serves as the error image. With neither given,
        // no drawables are configured.
        if (errorRes != 0) {
            ((RequestOptions) requestOptions).error(errorRes);
        }else if (placeholderRes != 0) {
            ((RequestOptions) requestOptions).error(placeholderRes);
        }
        if (radius > 0) {
            ((RequestOptions) requestOptions).transform(new RoundedCorners(dip2px(view.getContext(), radius)));
        }
        // An unset or negative blur falls back to 20, and an unset or negative sampling falls back
        // to 3. For example, blurBluRadius="8" keeps 8, while an omitted blurSampling becomes 3.
        if(blur <= 0) {
            blur = 20;
        }
        if(blurSampling <= 0){
            blurSampling = 3;
        }

        // Blur always applies in this adapter. With a radius, the corners are rounded after
        // blurring in the same MultiTransformation.
        if (radius > 0) {
            ((RequestOptions) requestOptions).transform(new MultiTransformation<Bitmap>(new BlurTransformation(blur, blurSampling), new RoundedCorners(dip2px(view.getContext(), radius))));
        } else {
            ((RequestOptions) requestOptions).apply(RequestOptions.bitmapTransform(new BlurTransformation(blur, blurSampling)));
        }

        // The model is handled as in loadPath: an Integer disables disk caching, and a String goes
        // through StringUtils.dealWithUrl.
        if(imageUrl instanceof Integer){
            ((RequestOptions) requestOptions).diskCacheStrategy(DiskCacheStrategy.NONE);
        }else if(imageUrl instanceof String) {
            imageUrl = StringUtils.dealWithUrl((String) imageUrl);
        }
        Glide.with(view.getContext())
                .asDrawable()
                .load(imageUrl)
                .apply((RequestOptions) requestOptions)
                .into(view);
    }

}
