/*
 * Binds the refresh view and the recycler view of InvitationActivity by id once the toolbar base
 * binding has run, and clears both fields again on unbind.
 */
package com.ixsarex.mhexpress.module.find.invitation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class InvitationActivity_ViewBinding<T extends InvitationActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public InvitationActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the layout lacks this id or holds another view type, naming
    // the field in the message.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind runs, so both fields can still be cleared
    // afterwards.
    T target = this.target;

    super.unbind();

    target.refreshView = null;
    target.recyclerView = null;
  }
}
