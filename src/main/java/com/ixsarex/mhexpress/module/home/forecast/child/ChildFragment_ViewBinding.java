/*
 * Binds the refresh container and list of a ChildFragment to their views by id; unbind clears both
 * and then the target, so it can be called once.
 */
package com.ixsarex.mhexpress.module.home.forecast.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views of {@link ChildFragment}.
 */
public class ChildFragment_ViewBinding<T extends ChildFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChildFragment_ViewBinding(T target, View source) {
    this.target = target;

    // super_refresh must be the app's RefreshView and recycler_view a RecyclerView; otherwise
    // binding throws.
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, since the last step nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.superRefresh = null;
    target.recyclerView = null;

    this.target = null;
  }
}
