/*
 * Adds a MessageActivity's RecyclerView to what the parent toolbar binding sets up, and clears it
 * once the parent's unbind has run.
 */
package com.ixsarex.mhexpress.module.message;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views of {@link MessageActivity}.
 */
public class MessageActivity_ViewBinding<T extends MessageActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public MessageActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the list field can still be nulled through this local
    // afterwards.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
  }
}
