/*
 * Extends the parent toolbar binding with eight more views of a LiquidationResultActivity, looked
 * up from the same root after the parent constructor has run. unbind clears them after the
 * parent's own unbind.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.liquidation;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views of {@link LiquidationResultActivity}.
 */
public class LiquidationResultActivity_ViewBinding<T extends LiquidationResultActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public LiquidationResultActivity_ViewBinding(T target, View source) {
    super(target, source);

    // A missing id or wrong type throws here with the quoted field name, so the activity layout
    // must contain all eight views.
    target.activityActive = Utils.findRequiredViewAsType(source, R.id.activity_active, "field 'activityActive'", CoordinatorLayout.class);
    target.appbatlayout = Utils.findRequiredViewAsType(source, R.id.appbatlayout, "field 'appbatlayout'", AppBarLayout.class);
    // The field is refreshView, but the id is super_refresh, which is the same id the list
    // fragments use for their RefreshView.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // scrollView is cast to LinearLayout, so the view with that id must be a LinearLayout or a
    // subclass.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so the eight fields can still be cleared through this
    // local copy afterwards.
    T target = this.target;
    super.unbind();

    target.activityActive = null;
    target.appbatlayout = null;
    target.refreshView = null;
    target.ivClose = null;
    target.tvRight = null;
    target.tvGroupName = null;
    target.recyclerView = null;
    target.scrollView = null;
  }
}
