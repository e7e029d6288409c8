/*
 * Binds an order row: the constructor looks up thirteen views in the item view by ID and stores
 * each in the matching holder field, and unbind nulls them all again. findRequiredViewAsType
 * throws if a view is missing or of the wrong class, and the quoted field name goes into that
 * error.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class OrderAdapter$OrderViewHolder_ViewBinding<T extends OrderAdapter.OrderViewHolder> implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a second call.
   */
  protected T target;

  @UiThread
  public OrderAdapter$OrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    target.ivChangeType = Utils.findRequiredViewAsType(source, R.id.iv_change_type, "field 'ivChangeType'", ImageView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_up_price, "field 'tvUpPrice'", TextView.class);
    target.tvYN = Utils.findRequiredViewAsType(source, R.id.tv_y_n, "field 'tvYN'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total1, "field 'tvTotal1'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.tvLookDetail = Utils.findRequiredViewAsType(source, R.id.tv_look_detail, "field 'tvLookDetail'", TextView.class);
    target.tvContinueOrder = Utils.findRequiredViewAsType(source, R.id.tv_continue_order, "field 'tvContinueOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderTime = null;
    target.tvOrderTitle = null;
    target.tvChangeType = null;
    target.ivChangeType = null;
    target.tvNewPrice = null;
    target.tvUpPrice = null;
    target.tvYN = null;
    target.tvCount = null;
    target.tvTotal = null;
    target.tvTotal1 = null;
    target.tvAvgPrice = null;
    target.tvLookDetail = null;
    target.tvContinueOrder = null;

    this.target = null;
  }
}
