/*
 * Fills nine view fields of the fragment from source, each of them required. Taps on the search
 * box and on the expert icon go to the fragment's OnClick. unbind nulls every field, detaches both
 * listeners and then drops target, which makes a repeat call throw.
 */
package com.ixsarex.mhexpress.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.banner.BannerView;

/**
 * Binds the views and click handlers of {@link HomeViewPageFragment}.
 */
public class HomeViewPageFragment_ViewBinding<T extends HomeViewPageFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners set on these two views.
   */
  private View etHomeSearchView;

  private View ivExpertView;

  @UiThread
  public HomeViewPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
    // The search field acts as a button: a tap goes to OnClick through the debouncing listener,
    // and a second tap arriving before that listener re-enables on the next frame is ignored.
    view = Utils.findRequiredView(source, R.id.et_home_search, "field 'mEditText' and method 'OnClick'");
    target.mEditText = Utils.castView(view, R.id.et_home_search, "field 'mEditText'", EditText.class);
    etHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // R.id.tv_titleLeft must be an ImageView in the layout; a view of any other type makes the
    // lookup throw IllegalStateException.
    target.tvleft = Utils.findRequiredViewAsType(source, R.id.tv_titleLeft, "field 'tvleft'", ImageView.class);
    target.cdl_view = Utils.findRequiredViewAsType(source, R.id.cdl_view, "field 'cdl_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_expert, "field 'ivExpert' and method 'OnClick'");
    target.ivExpert = Utils.castView(view, R.id.iv_expert, "field 'ivExpert'", ImageView.class);
    ivExpertView = view;
    // Both listeners call the same OnClick with the tapped view, and that view argument is what
    // lets one method handle both the search box and the expert icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerView = null;
    target.mEditText = null;
    target.appbar_layout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.tvleft = null;
    target.cdl_view = null;
    target.ivExpert = null;

    etHomeSearchView.setOnClickListener(null);
    etHomeSearchView = null;
    ivExpertView.setOnClickListener(null);
    ivExpertView = null;

    this.target = null;
  }
}
