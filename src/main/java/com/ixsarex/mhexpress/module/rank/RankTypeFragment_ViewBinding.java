/*
 * Binds RankTypeFragment's list and its RefreshView from source, and throws if either required id
 * is missing or has the wrong type. unbind nulls both fields and then the target, so a second
 * unbind throws.
 */
package com.ixsarex.mhexpress.module.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views of {@link RankTypeFragment}.
 */
public class RankTypeFragment_ViewBinding<T extends RankTypeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RankTypeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The super_refresh view must be a RefreshView or a subclass of it, because
    // findRequiredViewAsType casts it to that class.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshView = null;

    this.target = null;
  }
}
