/*
 * Stand-in for the GalleryFinal library, which no registry serves: the thumbnail loader an app
 * supplies. The stand-in picker is Android's own, which draws its own thumbnails, so it never
 * calls this.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, GFImageView imageView,
                      Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
