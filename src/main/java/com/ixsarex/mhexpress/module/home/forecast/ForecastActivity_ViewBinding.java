/*
 * Binds the tab strip, view pager and cdl_view container of ForecastActivity on top of the shared
 * toolbar binding, and nulls them on unbind after the base has unbound.
 */
package com.ixsarex.mhexpress.module.home.forecast;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views of {@link ForecastActivity}.
 */
public class ForecastActivity_ViewBinding<T extends ForecastActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public ForecastActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // cdl_view must be a RelativeLayout in the layout, or the lookup throws.
    target.cdl_view = Utils.findRequiredViewAsType(source, R.id.cdl_view, "field 'cdl_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so these fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
    target.cdl_view = null;
  }
}
