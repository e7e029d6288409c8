/*
 * Connects the list activity's views and its charge click handler to its layout. The constructor
 * runs the toolbar binding and looks up the required views by id. It also wraps the charge view's
 * clicks in a debouncing listener that calls the activity's OnClick. That view is kept in a field
 * so unbind() can detach its listener after clearing the activity's fields.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail;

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

public class WlbDetailActivity_ViewBinding<T extends WlbDetailActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * Kept only so unbind() can remove the click listener from the exact view it was set on.
     */
    private View tvChargeView;

    @UiThread
    public WlbDetailActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.rlv_wlb_detail = Utils.findRequiredViewAsType(source, R.id.rlv_wlb_detail, "field 'rlv_wlb_detail'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", RefreshView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'textView'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'textView1'", TextView.class);
        // Found as a plain View first, because the same view is both cast into the tvCharge field
        // and given the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'OnClick'");
        target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        tvChargeView = view;
        // DebouncingOnClickListener drops a click that follows too soon after the previous one, so
        // a fast double tap opens the payment screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_wlb_detail, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.rlv_wlb_detail = null;
        target.refreshView = null;
        target.textView = null;
        target.textView1 = null;
        target.tvCharge = null;
        target.mCoordinatorLayout = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        tvChargeView.setOnClickListener(null);
        tvChargeView = null;
    }
}
