/*
 * Binds the nine views of TopicalDetailTableAdapter.CardViewHolder. The constructor looks each one
 * up by id in the item view and stores it in the holder's package-visible fields. unbind sets
 * every one of them back to null. The binding keeps its holder only until unbind, which works
 * once. A second call throws IllegalStateException because target is then null.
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

public class TopicalDetailTableAdapter$CardViewHolder_ViewBinding<T extends TopicalDetailTableAdapter.CardViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs from ButterKnife.bind in the holder's constructor, so source is the inflated
   * item_topical_detail_table row.
   */
  @UiThread
  public TopicalDetailTableAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name labels that error.
    target.itemTable = Utils.findRequiredViewAsType(source, R.id.item_table, "field 'itemTable'", LinearLayout.class);
    target.tvCountBuy = Utils.findRequiredViewAsType(source, R.id.tv_count_buy, "field 'tvCountBuy'", TextView.class);
    target.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
    target.tvCountSell = Utils.findRequiredViewAsType(source, R.id.tv_count_sell, "field 'tvCountSell'", TextView.class);
    target.tvPriceSell = Utils.findRequiredViewAsType(source, R.id.tv_price_sell, "field 'tvPriceSell'", TextView.class);
    target.rlSellCount = Utils.findRequiredViewAsType(source, R.id.rl_sell_count, "field 'rlSellCount'", RelativeLayout.class);
    target.rlBuyCount = Utils.findRequiredViewAsType(source, R.id.rl_buy_count, "field 'rlBuyCount'", RelativeLayout.class);
    target.ivCountBuy = Utils.findRequiredViewAsType(source, R.id.iv_count_buy, "field 'ivCountBuy'", ImageView.class);
    target.ivCountSell = Utils.findRequiredViewAsType(source, R.id.iv_count_sell, "field 'ivCountSell'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is nulled at the end of the first call, so this check
    // fails on any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the holder's references to the row's views.
    target.itemTable = null;
    target.tvCountBuy = null;
    target.tvPriceBuy = null;
    target.tvCountSell = null;
    target.tvPriceSell = null;
    target.rlSellCount = null;
    target.rlBuyCount = null;
    target.ivCountBuy = null;
    target.ivCountSell = null;

    // Nulled last so the holder keeps its views until all fields are cleared.
    this.target = null;
  }
}
