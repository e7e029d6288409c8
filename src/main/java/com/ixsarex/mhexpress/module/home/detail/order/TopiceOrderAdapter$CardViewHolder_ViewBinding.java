/*
 * Binds the nine views of one table row to a CardViewHolder and clears them again. The constructor
 * keeps the holder as target and looks up each view in source by resource id. It fails if a view
 * is missing or of another type. unbind nulls those fields and then the target itself.
 */
package com.ixsarex.mhexpress.module.home.detail.order;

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

public class TopiceOrderAdapter$CardViewHolder_ViewBinding<T extends TopiceOrderAdapter.CardViewHolder> implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public TopiceOrderAdapter$CardViewHolder_ViewBinding(T target, View source) {
        this.target = target;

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
        // A second call finds the target already null and throws IllegalStateException, so a
        // double unbind fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemTable = null;
        target.tvCountBuy = null;
        target.tvPriceBuy = null;
        target.tvCountSell = null;
        target.tvPriceSell = null;
        target.ivCountBuy = null;
        target.ivCountSell = null;
        target.rlSellCount = null;
        target.rlBuyCount = null;

        this.target = null;
    }
}
