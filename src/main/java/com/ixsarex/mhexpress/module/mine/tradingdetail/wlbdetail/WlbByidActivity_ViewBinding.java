/*
 * Attaches WlbByidActivity's eight TextView fields to views in the inflated layout, and detaches
 * them again. The constructor runs the base ToolbarActivity_ViewBinding first and then looks up
 * each id. unbind() reverses this by clearing the fields after the base unbind.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class WlbByidActivity_ViewBinding<T extends WlbByidActivity> extends ToolbarActivity_ViewBinding<T> {

  @UiThread
  public WlbByidActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not a TextView; the quoted field name goes into that error text.
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mTvEntrustBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_entrust_buy_price, "field 'mTvEntrustBuyPrice'", TextView.class);
    target.mTvEntrustBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_entrust_buy_count, "field 'mTvEntrustBuyCount'", TextView.class);
    target.mTvEntrustBuyOutPrice = Utils.findRequiredViewAsType(source, R.id.tv_entrust_buy_out_price, "field 'mTvEntrustBuyOutPrice'", TextView.class);
    target.mTvEntrustBuyOutCount = Utils.findRequiredViewAsType(source, R.id.tv_entrust_buy_out_count, "field 'mTvEntrustBuyOutCount'", TextView.class);
    target.mTvEntrustPrice = Utils.findRequiredViewAsType(source, R.id.tv_entrust_price, "field 'mTvEntrustPrice'", TextView.class);
    target.mTvEntrustProfit = Utils.findRequiredViewAsType(source, R.id.tv_entrust_profit, "field 'mTvEntrustProfit'", TextView.class);
    target.mTvEntrustCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_entrust_create_date, "field 'mTvEntrustCreateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Keeps target in a local before super.unbind(), so the fields below can still be reached
    // through it whatever the base call does to this.target.
    T target = this.target;
    super.unbind();

    // Nulling each field drops the activity's references to its views once it is unbound.
    target.mTvDetailTitle = null;
    target.mTvEntrustBuyPrice = null;
    target.mTvEntrustBuyCount = null;
    target.mTvEntrustBuyOutPrice = null;
    target.mTvEntrustBuyOutCount = null;
    target.mTvEntrustPrice = null;
    target.mTvEntrustProfit = null;
    target.mTvEntrustCreateDate = null;
  }
}
