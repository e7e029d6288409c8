/*
 * Binds the toolbar, three text views and two buttons of ExpertSuccessActivity's layout to its
 * fields, with no click handling, and clears them again on unbind. A missing id or a view of the
 * wrong class throws IllegalStateException during construction. A second unbind throws because the
 * first one nulls target.
 */
package com.ixsarex.mhexpress.module.mine.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * Binds the views of {@link ExpertSuccessActivity}.
 */
public class ExpertSuccessActivity_ViewBinding<T extends ExpertSuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order, and a failure stops at the first missing id, leaving the later
    // fields unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.tv_titleLeft = Utils.findRequiredViewAsType(source, R.id.tv_titleLeft, "field 'tv_titleLeft'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'textView4'", TextView.class);
    target.bt_start_pingshen = Utils.findRequiredViewAsType(source, R.id.bt_start_pingshen, "field 'bt_start_pingshen'", Button.class);
    target.bt_person_info = Utils.findRequiredViewAsType(source, R.id.bt_person_info, "field 'bt_person_info'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.textView = null;
    target.tv_titleLeft = null;
    target.textView4 = null;
    target.bt_start_pingshen = null;
    target.bt_person_info = null;

    this.target = null;
  }
}
