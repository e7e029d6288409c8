/*
 * Binds the exchange shop's tab strip and pager from the source view into the activity after the
 * toolbar views are bound by super. Both lookups fail at bind time if a view is missing or has the
 * wrong type, and unbind clears both fields after the superclass clears its own.
 */
package com.ixsarex.mhexpress.module.find.integral.shop;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class IntegralShopActivity_ViewBinding<T extends IntegralShopActivity> extends ToolbarActivity_ViewBinding<T> {

    @UiThread
    public IntegralShopActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tableLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind, so the fields below are cleared on
        // the same activity.
        T target = this.target;

        super.unbind();
        target.tableLayout = null;
        target.viewPager = null;
    }
}
