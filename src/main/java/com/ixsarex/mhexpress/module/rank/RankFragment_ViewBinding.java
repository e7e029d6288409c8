/*
 * Binds RankFragment's toolbar and spinner. The constructor assigns both fields from source and
 * throws if either id is absent or of the wrong type. unbind nulls both fields and then the
 * target, and it throws if run twice.
 */
package com.ixsarex.mhexpress.module.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * Binds the views of {@link RankFragment}.
 */
public class RankFragment_ViewBinding<T extends RankFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RankFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spRank = Utils.findRequiredViewAsType(source, R.id.sp_rank, "field 'spRank'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.spRank = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
