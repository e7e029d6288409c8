/*
 * Writes a bitmap to the given file as full-quality JPEG, creating missing parent directories
 * first, and reports success as a boolean instead of throwing.
 */
package com.ixsarex.mhexpress.common.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files as JPEG.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Returns false when the file cannot be written.
     */
    public static boolean saveImage(File file, Bitmap bitmap) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Declared outside the try so the finally block can close the stream on every path,
        // including when compress returns false.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
