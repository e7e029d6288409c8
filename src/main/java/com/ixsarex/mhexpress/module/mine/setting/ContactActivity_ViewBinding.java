/*
 * Binds the contact screen's views onto the activity's fields and routes clicks on both rows to
 * its onClick, while unbind() undoes all of it. Each row's View is kept in a field so that unbind
 * can detach its listener and drop the reference.
 */
package com.ixsarex.mhexpress.module.mine.setting;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class ContactActivity_ViewBinding<T extends ContactActivity> extends ToolbarActivity_ViewBinding<T> {
  private View view2131689668;

  private View view2131689670;

  @UiThread
  public ContactActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails if the id is missing from the layout, with a message naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_item1, "field 'rlItem1' and method 'onClick'");
    target.rlItem1 = Utils.castView(view, R.id.rl_item1, "field 'rlItem1'", RelativeLayout.class);
    view2131689668 = view;
    // DebouncingOnClickListener ignores further clicks until the main loop has run again, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item2, "field 'rlItem2' and method 'onClick'");
    target.rlItem2 = Utils.castView(view, R.id.rl_item2, "field 'rlItem2'", RelativeLayout.class);
    view2131689670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityContact = Utils.findRequiredViewAsType(source, R.id.activity_contact, "field 'activityContact'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the field clears below don't depend
    // on what the superclass does with it.
    T target = this.target;
    super.unbind();

    target.rlItem1 = null;
    target.rlItem2 = null;
    target.activityContact = null;

    view2131689668.setOnClickListener(null);
    view2131689668 = null;
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
  }
}
