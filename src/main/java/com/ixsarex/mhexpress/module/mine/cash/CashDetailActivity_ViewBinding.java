/*
 * Binds CashDetailActivity's annotated fields to views found in the inflated layout and routes
 * clicks on tv_charge to the activity's OnClick; unbind undoes both.
 */
package com.ixsarex.mhexpress.module.mine.cash;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class CashDetailActivity_ViewBinding<T extends CashDetailActivity> extends ToolbarActivity_ViewBinding<T> {
    private View tvChargeView;

    @UiThread
    public CashDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the layout must contain every one of these views.
        target.rlv_wlb_detail = Utils.findRequiredViewAsType(source, R.id.rlv_wlb_detail, "field 'rlv_wlb_detail'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", RefreshView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'textView'", TextView.class);
        target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'textView1'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'OnClick'");
        target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        tvChargeView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
        // has run on the main thread, which keeps a double tap from starting withdrawal or binding
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_wlb_detail, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.tvCashTip = Utils.findRequiredViewAsType(source, R.id.tv_cash_tip, "field 'tvCashTip'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() so the fields below can still be
        // cleared whatever the parent does with this.target.
        T target = this.target;
        super.unbind();

        target.rlv_wlb_detail = null;
        target.refreshView = null;
        target.textView = null;
        target.tvActiveName = null;
        target.tvCharge = null;
        target.mCoordinatorLayout = null;
        target.tvCashTip = null;
        // The listener is removed from the saved view so the view no longer refers to the activity
        // through it.
        tvChargeView.setOnClickListener(null);
        tvChargeView = null;
    }
}
