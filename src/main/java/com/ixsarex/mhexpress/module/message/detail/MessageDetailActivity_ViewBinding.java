/*
 * Binds a MessageDetailActivity's coordinator layout, refresh view, list and right-hand text view
 * on top of the toolbar binding. Debounced clicks on that text view go to the activity's
 * lower-case onClick. unbind nulls the four fields after the parent's unbind and then detaches the
 * listener.
 */
package com.ixsarex.mhexpress.module.message.detail;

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

/**
 * Binds the views and click handlers of {@link MessageDetailActivity}.
 */
public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Keeps the clickable view so unbind can remove its listener after tvRight has been nulled.
   */
  private View tvRightView;

  @UiThread
  public MessageDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // mCoordinatorLayout comes from the activity_message_detail id, which must be a
    // CoordinatorLayout or the lookup throws.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_message_detail, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Fetched untyped so the one reference is both cast into tvRight and given the debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below are cleared through this local copy.
    T target = this.target;
    super.unbind();

    target.mCoordinatorLayout = null;
    target.superRefresh = null;
    target.recyclerView = null;
    target.tvRight = null;

    // Removing the listener releases the anonymous class that holds the activity through the
    // captured target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
