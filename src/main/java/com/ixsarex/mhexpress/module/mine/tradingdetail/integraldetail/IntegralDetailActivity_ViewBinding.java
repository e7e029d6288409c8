/*
 * Binds and releases the two views that IntegralDetailActivity declares with @BindView, on top of
 * what ToolbarActivity_ViewBinding binds. The constructor finds each id in source and casts it to
 * the field's type. It throws if a view is missing or has the wrong type. unbind first lets the
 * parent clear its bindings, then nulls these two fields.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.integraldetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class IntegralDetailActivity_ViewBinding<T extends IntegralDetailActivity> extends ToolbarActivity_ViewBinding<T> {

    @UiThread
    public IntegralDetailActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.rlv_integral_detail = Utils.findRequiredViewAsType(source, R.id.rlv_liquidation, "field 'rlv_integral_detail'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.rlv_integral_detail = null;
        target.refreshView = null;
    }
}
