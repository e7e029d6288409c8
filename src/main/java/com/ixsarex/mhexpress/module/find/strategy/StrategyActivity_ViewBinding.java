/*
 * Extends the toolbar activity's binding with the refresh view and recycler view of
 * StrategyActivity. The parent constructor binds its own views first. unbind copies the target to
 * a local before calling super.unbind, so clearing the two fields afterwards does not depend on
 * this.target after the parent has run.
 */
package com.ixsarex.mhexpress.module.find.strategy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class StrategyActivity_ViewBinding<T extends StrategyActivity> extends ToolbarActivity_ViewBinding<T> {

  @UiThread
  public StrategyActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = (T) this.target;

    super.unbind();

    target.refreshView = null;
    target.recyclerView = null;
  }
}
