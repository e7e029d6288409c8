/*
 * Finds the discover tab's app bar, list, toolbar and title view in the given root, assigns them
 * to the fragment's fields, and clears all four on unbind.
 */
package com.ixsarex.mhexpress.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * Binds the views of {@link FindFragment}.
 */
public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FindFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing or has another
    // view type.
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.find = Utils.findRequiredViewAsType(source, R.id.find, "field 'find'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appbarLayout = null;
    target.find = null;
    target.toolbar = null;
    target.tvTitle = null;

    this.target = null;
  }
}
