/*
 * Glide transformation that crops the source into a pooled square, then paints that square through
 * a shader as a circle on a second bitmap. Intermediate bitmaps go back to the Glide BitmapPool,
 * or are recycled if the pool rejects them.
 */
package com.ixsarex.mhexpress.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Center-crops the image to a square of the smaller target side and cuts it to a circle.
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The side is the smaller target dimension, so a 200x100 target gives a 100x100 circle.
        int size = Math.min(outWidth, outHeight);
        Bitmap toReuse = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Bitmap squared = TransformationUtils.centerCrop(toReuse, toTransform, size, size);
        if (toReuse != null && toReuse != squared && !pool.put(toReuse)) {
            toReuse.recycle();
        }
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // The square is released only when centerCrop made a new bitmap; if centerCrop returned
        // toTransform itself, that bitmap is left for Glide to manage.
        if (squared != toTransform && !pool.put(squared)) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
