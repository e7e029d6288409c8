/*
 * Connects the home tab fragment's fields to its layout: a banner, a list, a refresh view and an
 * image that both fills a field and forwards taps to the fragment's OnClick. unbind undoes this
 * once, clearing the fields and detaching the tap listener.
 */
package com.ixsarex.mhexpress.module.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.banner.BannerHomeView;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views and click handlers of {@link HomeActiveFragment}.
 */
public class HomeActiveFragment_ViewBinding<T extends HomeActiveFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can remove the listener after the fragment's own ivExpert field has
   * been cleared.
   */
  private View ivExpertView;

  @UiThread
  public HomeActiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerHomeView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
    view = Utils.findRequiredView(source, R.id.iv_expert, "field 'ivExpert' and method 'OnClick'");
    target.ivExpert = Utils.castView(view, R.id.iv_expert, "field 'ivExpert'", ImageView.class);
    ivExpertView = view;
    // The debouncing listener drops further taps until the current one has been handled.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerView = null;
    target.recyclerView = null;
    target.superRefresh = null;
    target.ivExpert = null;

    // Detaching stops the anonymous listener, which holds target, from keeping the fragment
    // reachable through the view.
    ivExpertView.setOnClickListener(null);
    ivExpertView = null;

    this.target = null;
  }
}
