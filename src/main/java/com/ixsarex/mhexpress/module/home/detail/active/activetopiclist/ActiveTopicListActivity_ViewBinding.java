/*
 * After the base class binds the toolbar views, looks up six required views of the activity: its
 * app bar, close icon, list, refresh container, right-hand text and coordinator layout. They are
 * stored in the target's fields, and unbind clears the same six.
 */
package com.ixsarex.mhexpress.module.home.detail.active.activetopiclist;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views of {@link ActiveTopicListActivity}.
 */
public class ActiveTopicListActivity_ViewBinding<T extends ActiveTopicListActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public ActiveTopicListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws IllegalStateException, naming the field, if the id is missing from the
    // layout or the view there has another type.
    target.appbatlayout = Utils.findRequiredViewAsType(source, R.id.appbatlayout, "field 'appbatlayout'", AppBarLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.activeAction = Utils.findRequiredViewAsType(source, R.id.active_action, "field 'activeAction'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // target is saved locally before super.unbind() so the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.appbatlayout = null;
    target.ivClose = null;
    target.recyclerView = null;
    target.superRefresh = null;
    target.tvRight = null;
    target.activeAction = null;
  }
}
