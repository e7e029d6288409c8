/*
 * Stand-in for the Umeng social SDK, which no registry serves: the image attached to a share, kept
 * as the address or path the app gives (it may be null or empty).
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String image;

    public UMImage(Context context, String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
