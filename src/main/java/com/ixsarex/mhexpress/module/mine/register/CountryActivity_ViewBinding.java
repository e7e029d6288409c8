/*
 * Binds CountryActivity's list and index-column fields to their views on construction, through
 * Utils.findRequiredViewAsType, which throws if a view is missing or of the wrong type. unbind
 * runs the parent unbind and then clears both fields to null.
 */
package com.ixsarex.mhexpress.module.mine.register;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class CountryActivity_ViewBinding<T extends CountryActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public CountryActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    target.llCountryIndex = Utils.findRequiredViewAsType(source, R.id.ll_country_index, "field 'llCountryIndex'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind runs, so the fields can still be cleared through it afterwards.
    T target = this.target;
    super.unbind();

    target.rvCountry = null;
    target.llCountryIndex = null;
  }
}
