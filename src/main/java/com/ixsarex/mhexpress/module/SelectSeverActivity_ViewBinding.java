/*
 * Looks up the RecyclerView with id recycle in the given root and stores it in the activity's
 * recycle field, then clears that field on unbind.
 */
package com.ixsarex.mhexpress.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * Binds the views of {@link SelectSeverActivity}.
 */
public class SelectSeverActivity_ViewBinding<T extends SelectSeverActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectSeverActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycle = null;

    this.target = null;
  }
}
