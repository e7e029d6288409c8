/*
 * Gives the home-page carousel its own view type while inheriting all paging, auto-scroll and
 * image loading from BannerShop; each constructor only forwards to the matching parent one.
 */
package com.ixsarex.mhexpress.common.widgets.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 活动首页的图片轮播，行为与 BannerShop 相同。
 */
public class BannerHomeView extends BannerShop {

    public BannerHomeView(Context context) {
        super(context);
    }

    public BannerHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
