/*
 * Static helpers that each start one Glide request putting an image into an ImageView, from either
 * a drawable resource id or a String model. The methods differ only in which options they chain:
 * cross-fade, center-crop, a placeholder mipmap, the disk cache strategy, and a transformation for
 * rounded corners, a circle or a blur. Every request starts from Glide.with(context), so its
 * lifetime follows that context. The class keeps no state of its own; clear empties Glide's shared
 * memory cache. loadIntoUseFitWidth also attaches a listener that resizes the view once the image
 * is ready.
 */
package com.ixsarex.mhexpress.common.glide;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixsarex.mhexpress.R;

public class GlideImageLoader {
    /**
     * Sets no placeholder and no cache strategy for the resource id, so Glide's defaults apply.
     */
    public static void load(Context context, @DrawableRes int imageRes, ImageView view) {
        Glide.with(context)
                .load(imageRes)
                .crossFade()
                .into(view);
    }

    /**
     * Shows R.mipmap.event while the String model loads, and DiskCacheStrategy.ALL keeps both the
     * source and the transformed result on disk.
     */
    public static void load(Context context, String imageRes, ImageView view) {
        Glide.with(context)
                .load(imageRes)
                .crossFade()
                .placeholder(R.mipmap.event)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    //banner
    public static void load1(Context context, String imageRes, ImageView view) {
        // Used for banner images: center-crops to fill the view and shows R.mipmap.banner while
        // loading.
        Glide.with(context)
                .load(imageRes)
                .crossFade()
                .centerCrop()
                .placeholder(R.mipmap.banner)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    public static void load2(Context context, String imageRes, ImageView view) {
        // Same options as load1 but with no placeholder.
        Glide.with(context)
                .load(imageRes)
                .crossFade()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    //自适应大小
    public static void load3(Context context, String imageRes, ImageView view) {
        // Asks for no crop, so how the image fits is left to Glide's handling of the view's own
        // scale type.
        Glide.with(context)
                .load(imageRes)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    public static void load3(Context context, int imageRes, ImageView view) {
        // Resource-id form of load3, with the same options.
        Glide.with(context)
                .load(imageRes)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }


    public static void load4(Context context, String imageRes, ImageView view) {
        // Center-crops like load1 but uses the R.mipmap.event placeholder instead of the banner
        // one.
        Glide.with(context)
                .load(imageRes)
                .centerCrop()
                .crossFade()
                .placeholder(R.mipmap.event)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    //圆角
    public static void loadAdapterRadius(Context context, String imageRes, ImageView view, int radius) {
        // Rounds the corners with GlideRoundTransform at the given radius; the builder is kept in
        // a local and only started by into below.
        DrawableRequestBuilder<String> requestBuilder = Glide.with(context)
                .load(imageRes)
                .centerCrop()
                .crossFade()
                .placeholder(R.mipmap.event)
                .transform(new GlideRoundTransform(context, radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(view);
    }

    public static void loadAdapterRadius(Context context, @DrawableRes int imageRes, ImageView view, int radius) {
        // Resource-id form of the rounded load, and it sets no placeholder.
        DrawableRequestBuilder<Integer> requestBuilder = Glide.with(context)
                .load(imageRes)
                .centerCrop()
                .crossFade()
                .transform(new GlideRoundTransform(context, radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(view);
    }

    public static void loadAdapterCircle(Context context, String imageRes, ImageView view) {
        // Crops to a circle with GlideCircleTransform and shows R.mipmap.user_icon until the image
        // arrives.
        RequestManager glideRequest = Glide.with(context);
        glideRequest.load(imageRes)
                .centerCrop()
                .crossFade()
                .placeholder(R.mipmap.user_icon)
                .transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    public static void loadAdapterCircle(Context context, int imageRes, ImageView view) {
        // Resource-id form of the circle load, with the same placeholder.
        RequestManager glideRequest = Glide.with(context);
        glideRequest.load(imageRes)
                .centerCrop()
                .crossFade()
                .placeholder(R.mipmap.user_icon)
                .transform(new GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }


    public static void loadAdapterBlur(Context context, String imageRes, ImageView view) {
        // Blurs the image with GlideBlurTransform and shows R.mipmap.mine_bg as the placeholder.
        RequestManager glideRequest = Glide.with(context);
        glideRequest.load(imageRes)
                .centerCrop()
                .crossFade()
                .placeholder(R.mipmap.mine_bg)
                .transform(new GlideBlurTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    public static void loadAdapterBlur(Context context, int imageRes, ImageView view) {
        // Resource-id form of the blur load.
        RequestManager glideRequest = Glide.with(context);
        glideRequest.load(imageRes)
                .centerCrop()
                .crossFade()
                .placeholder(R.mipmap.mine_bg)
                .transform(new GlideBlurTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }


    public static void clear(Context context) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 加载图片
     */
    public static void loadIntoUseFitWidth(final Context context, final String imageUrl, final ImageView imageView) {
            // SOURCE caches only the downloaded original on disk, so any resized result is decoded
            // again on each load.
            Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure as usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                            // Changes the height to match the view's content width at a 1.92
                            // width-to-height ratio, then returns false so Glide still sets the
                            // drawable.
                            if (null != imageView) {
                                // FIT_XY stretches the image to fill the resized box, so its
                                // aspect ratio comes from the box rather than from the image.
                                if (ImageView.ScaleType.FIT_XY != imageView.getScaleType()) {
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                // getWidth is 0 before the view is laid out, and then the height
                                // below reduces to the vertical padding alone.
                                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();

                                /*宽高比1.92*/
                                float scale = 1.92f;

                                // The cast truncates: a content width of 1080 gives 1080 / 1.92 =
                                // 562.5, so vh becomes 562.
                                int vh = (int) ((float) vw / scale);
                                // Padding is added back because the layout height covers the
                                // padding as well as the content.
                                params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();

                                // Passing the params back requests a new layout; changing
                                // params.height alone does not.
                                imageView.setLayoutParams(params);
                            }
                            return false;
                        }
                    })
                    // 占位图
                    .placeholder(R.mipmap.event)
                    .into(imageView);


    }


}
