/*
 * Looks up the seven views of one exchange row by id and stores them in the holder's
 * package-private fields. unbind nulls those fields and drops the target. The binding can
 * therefore be released only once.
 */
package com.ixsarex.mhexpress.module.mine.myexchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class MyExchangeAdapter$ExchangeHolder_ViewBinding<T extends MyExchangeAdapter.ExchangeHolder> implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind; the null check in unbind relies on this.
     */
    protected T target;

    @UiThread
    public MyExchangeAdapter$ExchangeHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row layout lacks the id or holds
        // a different view type.
        target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
        target.tvFahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tvExchangeTime'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvGoldDou = Utils.findRequiredViewAsType(source, R.id.tv_gold_dou, "field 'tvGoldDou'", TextView.class);
        target.btnQueryLogistics = Utils.findRequiredViewAsType(source, R.id.btn_query_logistics, "field 'btnQueryLogistics'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivShopImg = null;
        target.tvFahuo = null;
        target.tvShopName = null;
        target.tvExchangeTime = null;
        target.tvOrderNumber = null;
        target.tvGoldDou = null;
        target.btnQueryLogistics = null;

        this.target = null;
    }
}
