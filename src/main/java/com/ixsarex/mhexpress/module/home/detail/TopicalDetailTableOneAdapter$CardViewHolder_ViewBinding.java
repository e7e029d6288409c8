/*
 * Binds the nine views of TopicalDetailTableOneAdapter.CardViewHolder. The constructor looks each
 * one up by id in the row view and stores it in the holder's fields, and unbind clears them all to
 * null. Only the lookup order differs from the TopicalDetailTableAdapter binding, and both read
 * the same ids. Unbinding is one-shot: a second call throws IllegalStateException.
 */
package com.ixsarex.mhexpress.module.home.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class TopicalDetailTableOneAdapter$CardViewHolder_ViewBinding<T extends TopicalDetailTableOneAdapter.CardViewHolder> implements Unbinder {
  protected T target;

  /**
   * Called from ButterKnife.bind inside the holder's constructor, with source being the inflated
   * row.
   */
  @UiThread
  public TopicalDetailTableOneAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted text names
    // the field for that message.
    target.itemTable = Utils.findRequiredViewAsType(source, R.id.item_table, "field 'itemTable'", LinearLayout.class);
    target.tvCountBuy = Utils.findRequiredViewAsType(source, R.id.tv_count_buy, "field 'tvCountBuy'", TextView.class);
    target.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
    target.tvCountSell = Utils.findRequiredViewAsType(source, R.id.tv_count_sell, "field 'tvCountSell'", TextView.class);
    target.tvPriceSell = Utils.findRequiredViewAsType(source, R.id.tv_price_sell, "field 'tvPriceSell'", TextView.class);
    target.ivCountBuy = Utils.findRequiredViewAsType(source, R.id.iv_count_buy, "field 'ivCountBuy'", ImageView.class);
    target.ivCountSell = Utils.findRequiredViewAsType(source, R.id.iv_count_sell, "field 'ivCountSell'", ImageView.class);
    target.rlSellCount = Utils.findRequiredViewAsType(source, R.id.rl_sell_count, "field 'rlSellCount'", RelativeLayout.class);
    target.rlBuyCount = Utils.findRequiredViewAsType(source, R.id.rl_buy_count, "field 'rlBuyCount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so this rejects repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All nine fields are reset so the holder no longer references the row's views.
    target.itemTable = null;
    target.tvCountBuy = null;
    target.tvPriceBuy = null;
    target.tvCountSell = null;
    target.tvPriceSell = null;
    target.ivCountBuy = null;
    target.ivCountSell = null;
    target.rlSellCount = null;
    target.rlBuyCount = null;

    // Cleared after the fields, so the guard above works for later calls.
    this.target = null;
  }
}
