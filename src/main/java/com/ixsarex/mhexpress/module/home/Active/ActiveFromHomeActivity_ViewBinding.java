/*
 * Connects ActiveFromHomeActivity to its layout: it fills the two BindView fields, the recycler
 * view and the refresh container, looked up by id under the source view, and clears them again on
 * unbind.
 */
package com.ixsarex.mhexpress.module.home.Active;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class ActiveFromHomeActivity_ViewBinding<T extends ActiveFromHomeActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public ActiveFromHomeActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The parent's bindings are cleared first, then this class nulls its own two fields.
    super.unbind();

    target.recyclerView = null;
    target.refreshView = null;
  }
}
