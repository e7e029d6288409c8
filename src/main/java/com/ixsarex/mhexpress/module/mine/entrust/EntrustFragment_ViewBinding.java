/*
 * Butterknife view binding for EntrustFragment. It assigns the order RecyclerView and the
 * RefreshView from the inflated layout and sets both to null on unbind. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class EntrustFragment_ViewBinding<T extends EntrustFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EntrustFragment_ViewBinding(T target, View source) {
    this.target = target;

    // If either id is missing from the layout or has the wrong view class, the lookup throws,
    // naming the field in its message.
    target.rlv_mine_entrust = Utils.findRequiredViewAsType(source, R.id.rlv_mine_entrust, "field 'rlv_mine_entrust'", RecyclerView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlv_mine_entrust = null;
    target.superRefresh = null;

    this.target = null;
  }
}
