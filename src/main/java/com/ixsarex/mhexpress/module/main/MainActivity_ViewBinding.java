/*
 * Binds the two views MainActivity's tabs rely on: the app's BottomNavigationBar under the tabhost
 * id, and a FrameLayout under realtabcontent. unbind nulls both and then target, so calling it
 * twice throws.
 */
package com.ixsarex.mhexpress.module.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.BottomNavigationBar;

/**
 * Binds the views of {@link MainActivity}.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The view under the tabhost id must be the app's BottomNavigationBar; any other type throws
    // with a message naming the tabhost field.
    target.tabhost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'tabhost'", BottomNavigationBar.class);
    target.realtabcontent = Utils.findRequiredViewAsType(source, R.id.realtabcontent, "field 'realtabcontent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabhost = null;
    target.realtabcontent = null;

    this.target = null;
  }
}
