/*
 * Connects MyActiveActivity to its layout: the constructor finds the list, the refresh view and
 * the coordinator layout by id and stores them in the activity's fields, and unbind sets those
 * fields back to null. Each lookup is required and typed, so a missing id or a view of the wrong
 * class fails when binding instead of later in initView.
 */
package com.ixsarex.mhexpress.module.mine.myactive;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class MyActiveActivity_ViewBinding<T extends MyActiveActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public MyActiveActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rlv_mine_active = Utils.findRequiredViewAsType(source, R.id.rlv_mine_active, "field 'rlv_mine_active'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_active, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rlv_mine_active = null;
    target.refreshView = null;
    target.mCoordinatorLayout = null;
  }
}
