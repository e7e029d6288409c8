/*
 * Adds the address manager screen's list, its root coordinator layout and a tap handler for the
 * add row on top of the toolbar bindings made by ToolbarActivity_ViewBinding. unbind clears these
 * after the parent's own cleanup.
 */
package com.ixsarex.mhexpress.module.find.integral.address.manager;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views and click handlers of {@link AddressManagerActivity}.
 */
public class AddressManagerActivity_ViewBinding<T extends AddressManagerActivity> extends ToolbarActivity_ViewBinding<T> {
  private View addAddressLinearView;

  @UiThread
  public AddressManagerActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_address_manager, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The add row has no field; it is looked up only to attach the tap handler, which calls
    // onClick without the view.
    view = Utils.findRequiredView(source, R.id.add_address_linear, "method 'onClick'");
    addAddressLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below can still be cleared whatever the parent does
    // with this.target.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.coordinatorLayout = null;

    addAddressLinearView.setOnClickListener(null);
    addAddressLinearView = null;
  }
}
