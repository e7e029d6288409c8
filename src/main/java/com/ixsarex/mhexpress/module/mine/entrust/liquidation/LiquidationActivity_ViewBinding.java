/*
 * Binds the nine views that LiquidationActivity marks with BindView to its fields once the toolbar
 * base binding has run, and sets them back to null on unbind. The constructor has to run before
 * initView uses any of these fields, and after unbind they must not be touched.
 */
package com.ixsarex.mhexpress.module.mine.entrust.liquidation;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class LiquidationActivity_ViewBinding<T extends LiquidationActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public LiquidationActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the layout or the view has a different type, so a layout change shows up here and
        // not later as a null field.
        target.rlv_liquidation = Utils.findRequiredViewAsType(source, R.id.rlv_liquidation, "field 'rlv_liquidation'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
        target.mTvEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time, "field 'mTvEntrustTime'", TextView.class);
        target.mTvEntrustContent = Utils.findRequiredViewAsType(source, R.id.tv_entrust_content, "field 'mTvEntrustContent'", TextView.class);
        target.mActivityIntegralDetail = Utils.findRequiredViewAsType(source, R.id.activity_integral_detail, "field 'mActivityIntegralDetail'", CoordinatorLayout.class);
        target.mTvEntrustBuyType = Utils.findRequiredViewAsType(source, R.id.tv_entrust_buy_type, "field 'mTvEntrustBuyType'", TextView.class);
        target.mTvEntrustQsPrice = Utils.findRequiredViewAsType(source, R.id.tv_entrust_qs_price, "field 'mTvEntrustQsPrice'", TextView.class);
        target.mTvEntrustGold = Utils.findRequiredViewAsType(source, R.id.tv_entrust_gold, "field 'mTvEntrustGold'", TextView.class);
        target.mTvEntrustWlb = Utils.findRequiredViewAsType(source, R.id.tv_entrust_wlb, "field 'mTvEntrustWlb'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind, so these fields can still be cleared
        // even if the base drops its own reference.
        T target = this.target;
        super.unbind();

        // Clearing the fields stops the activity from holding detached views; anything that reads
        // them after unbind gets null.
        target.rlv_liquidation = null;
        target.refreshView = null;
        target.mTvEntrustTime = null;
        target.mTvEntrustContent = null;
        target.mActivityIntegralDetail = null;
        target.mTvEntrustBuyType = null;
        target.mTvEntrustQsPrice = null;
        target.mTvEntrustGold = null;
        target.mTvEntrustWlb = null;
    }
}
