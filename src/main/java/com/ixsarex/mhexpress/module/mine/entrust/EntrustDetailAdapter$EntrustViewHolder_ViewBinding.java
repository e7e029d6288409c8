/*
 * Butterknife view binding for EntrustDetailAdapter's row holder. The constructor looks up nine
 * views in the inflated row and assigns them to the holder's fields. unbind sets those fields to
 * null and drops the holder. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name plus "_ViewBinding", so the class name must keep the outer$inner form. Call
 * unbind at most once: a second call finds target null and throws IllegalStateException.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class EntrustDetailAdapter$EntrustViewHolder_ViewBinding<T extends EntrustDetailAdapter.EntrustViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public EntrustDetailAdapter$EntrustViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception whose message names the field if the id is missing from
    // the row layout or the view is not of the requested class. The string argument exists only
    // for that message.
    target.mTvEntrustBuyType = Utils.findRequiredViewAsType(source, R.id.tv_entrust_buy_type, "field 'mTvEntrustBuyType'", TextView.class);
    target.mTvEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time, "field 'mTvEntrustTime'", TextView.class);
    target.mTvEntrustPrice = Utils.findRequiredViewAsType(source, R.id.tv_entrust_price, "field 'mTvEntrustPrice'", TextView.class);
    target.mTvEntrustCount = Utils.findRequiredViewAsType(source, R.id.tv_entrust_count, "field 'mTvEntrustCount'", TextView.class);
    target.mTvEntrustSurplusCount = Utils.findRequiredViewAsType(source, R.id.tv_entrust_surplus_count, "field 'mTvEntrustSurplusCount'", TextView.class);
    target.mTvEntrustPricePay = Utils.findRequiredViewAsType(source, R.id.tv_entrust_price_pay, "field 'mTvEntrustPricePay'", TextView.class);
    target.mTvTypeMoney = Utils.findRequiredViewAsType(source, R.id.tv_type_money, "field 'mTvTypeMoney'", TextView.class);
    target.mBtnButCancle = Utils.findRequiredViewAsType(source, R.id.btn_but_cancle, "field 'mBtnButCancle'", AppCompatButton.class);
    target.mBtnEntrustAgainBuy = Utils.findRequiredViewAsType(source, R.id.btn_entrust_again_buy, "field 'mBtnEntrustAgainBuy'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise silently null an already cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEntrustBuyType = null;
    target.mTvEntrustTime = null;
    target.mTvEntrustPrice = null;
    target.mTvEntrustCount = null;
    target.mTvEntrustSurplusCount = null;
    target.mTvEntrustPricePay = null;
    target.mTvTypeMoney = null;
    target.mBtnButCancle = null;
    target.mBtnEntrustAgainBuy = null;

    // Clearing the reference last lets the null check above detect any later call.
    this.target = null;
  }
}
