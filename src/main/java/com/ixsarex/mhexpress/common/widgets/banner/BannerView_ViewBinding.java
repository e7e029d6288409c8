/*
 * Connects BannerView's two annotated fields to views in its layout and clears them again. The
 * constructor looks each view up by id and type and fails if one is missing or of another class.
 * unbind nulls both fields and the stored target.
 */
package com.ixsarex.mhexpress.common.widgets.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.indicator.CirclePagerIndicator;

public class BannerView_ViewBinding<T extends BannerView> implements Unbinder {
  protected T target;

  @UiThread
  public BannerView_ViewBinding(T target, View source) {
    this.target = target;

    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'bannerViewPager'", ViewPager.class);
    target.bannerViewIndicator = Utils.findRequiredViewAsType(source, R.id.banner_view_indicator, "field 'bannerViewIndicator'", CirclePagerIndicator.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerViewPager = null;
    target.bannerViewIndicator = null;

    this.target = null;
  }
}
