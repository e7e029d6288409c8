/*
 * Connects ExclusiveFragment's two view fields to views in its layout and clears them again. The
 * constructor looks up both views by id and throws if either is missing or has another type.
 * unbind nulls both fields and its own target, so a second unbind throws IllegalStateException.
 */
package com.ixsarex.mhexpress.module.mine.exclusive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class ExclusiveFragment_ViewBinding<T extends ExclusiveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExclusiveFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rlv_mine_exclusive = Utils.findRequiredViewAsType(source, R.id.rlv_mine_exclusive, "field 'rlv_mine_exclusive'", RecyclerView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlv_mine_exclusive = null;
    target.superRefresh = null;

    this.target = null;
  }
}
