/*
 * Glide transformation that blurs a downscaled copy of the image using a plain int array of ARGB
 * pixels. transform copies the pixels out and runs boxBlur along rows and then columns three
 * times, swapping two arrays each time. It then writes the pixels into a new bitmap.
 */
package com.ixsarex.mhexpress.common.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Center-crops the image, scales it down and blurs it with three box-blur passes each way, which
 * come close to a Gaussian blur. The view scales the small result back up.
 */
public class GlideBlurTransform extends BitmapTransformation {

    /**
     * Target sides are divided by 4, and the blur window is 2*6+1 = 13 pixels, so a 400x300 target
     * is blurred at 100x75.
     */
    private static final int SAMPLING = 4;
    private static final int RADIUS = 6;

    public GlideBlurTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max keeps each side at least 1, since an outWidth of 3 would otherwise give 0.
        int width = Math.max(1, outWidth / SAMPLING);
        int height = Math.max(1, outHeight / SAMPLING);
        Bitmap scaled = TransformationUtils.centerCrop(null, toTransform, width, height);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, true);
            boxBlur(buffer, pixels, width, height, false);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One pass of a running-sum box blur along rows (horizontal) or columns, from src into dst.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = RADIUS * 2 + 1;
        for (int line = 0; line < lines; line++) {
            // Primes the window for i = 0 with samples -6..6. The clamped indices count the first
            // pixel 7 times, so edges do not darken.
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -RADIUS; i <= RADIUS; i++) {
                int p = src[index(line, clamp(i, length), width, horizontal)];
                // Alpha uses >>> so its top bit does not sign-extend; the other channels are
                // masked.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Writes the truncated mean, then slides the window by dropping sample i-6 and
                // adding sample i+7. With length 10 at i = 9 these are 3 and 16, and 16 is clamped
                // to 9.
                dst[index(line, i, width, horizontal)] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int out = src[index(line, clamp(i - RADIUS, length), width, horizontal)];
                int in = src[index(line, clamp(i + RADIUS + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        // Both directions use width as the row stride; a vertical line reads column line at row i.
        return horizontal ? line * width + i : i * width + line;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
