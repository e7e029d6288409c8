/*
 * Butter Knife binding that LiquidationViewHolder's ButterKnife.bind call finds by the holder's
 * binary name plus _ViewBinding. It assigns the holder's three text views and clears them on
 * unbind.
 */
package com.ixsarex.mhexpress.module.mine.entrust.liquidation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class LiquidationAdapter$LiquidationViewHolder_ViewBinding<T extends LiquidationAdapter.LiquidationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LiquidationAdapter$LiquidationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row view lacks the id or holds a view of
    // another class.
    target.mTvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_buy_price, "field 'mTvBuyPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_count, "field 'mTvCount'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_date, "field 'mTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBuyPrice = null;
    target.mTvCount = null;
    target.mTvDate = null;

    this.target = null;
  }
}
