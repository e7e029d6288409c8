/*
 * Connects ExclusiveMarketActivity's three view fields to their layout views and releases them
 * again. The constructor looks up each id with Utils.findRequiredViewAsType, which fails with the
 * quoted field name if the view is missing or has another type. unbind lets the parent release its
 * own views first and then nulls these three fields.
 */
package com.ixsarex.mhexpress.module.find.exclusive;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class    ExclusiveMarketActivity_ViewBinding<T extends ExclusiveMarketActivity> extends ToolbarActivity_ViewBinding<T>  {
  @UiThread
  public ExclusiveMarketActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_exclusive, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.refreshView = null;
    target.recyclerView = null;
    target.mCoordinatorLayout = null;
  }
}
