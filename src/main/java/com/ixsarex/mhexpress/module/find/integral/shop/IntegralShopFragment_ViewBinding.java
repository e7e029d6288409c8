/*
 * Connects the points shop fragment's refresh view, goods list and balance text to its layout, and
 * forwards taps on tv_mine_shop to the fragment's OnClick. unbind clears the fields and the
 * listener, and may run only once.
 */
package com.ixsarex.mhexpress.module.find.integral.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views and click handlers of {@link IntegralShopFragment}.
 */
public class IntegralShopFragment_ViewBinding<T extends IntegralShopFragment> implements Unbinder {
  protected T target;

  private View tvMineShopView;

  @UiThread
  public IntegralShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvMineGold = Utils.findRequiredViewAsType(source, R.id.tv_mine_gold, "field 'tvMineGold'", TextView.class);
    // tv_mine_shop is looked up only for its click, so the fragment has no field for it; the view
    // is kept in tvMineShopView to remove the listener later.
    view = Utils.findRequiredView(source, R.id.tv_mine_shop, "method 'OnClick'");
    tvMineShopView = view;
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

    target.refreshView = null;
    target.recyclerView = null;
    target.tvMineGold = null;

    // Removing the listener drops the view's path to the fragment through the anonymous handler.
    tvMineShopView.setOnClickListener(null);
    tvMineShopView = null;

    this.target = null;
  }
}
