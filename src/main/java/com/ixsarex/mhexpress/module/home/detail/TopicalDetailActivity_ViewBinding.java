/*
 * Lets the base class bind the toolbar views, then looks up the required FragmentTabHost. unbind
 * runs the base unbind first and then clears tabhost through a reference taken beforehand.
 */
package com.ixsarex.mhexpress.module.home.detail;

import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class TopicalDetailActivity_ViewBinding<T extends TopicalDetailActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public TopicalDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tabhost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tabhost = null;
  }
}
