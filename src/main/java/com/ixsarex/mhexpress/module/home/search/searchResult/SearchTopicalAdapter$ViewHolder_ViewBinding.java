/*
 * Butter Knife binding for SearchTopicalAdapter.ViewHolder. The constructor finds eight views in
 * the inflated row by id and stores them in the holder's fields. unbind sets those fields to null
 * and then drops its own target. Each binding can be cleared only once.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class SearchTopicalAdapter$ViewHolder_ViewBinding<T extends SearchTopicalAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchTopicalAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.ivTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'ivTopicalImg'", ImageView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'tvTopicType'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
    // v1 is looked up as a plain View, so no type check is made.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopicalImg = null;
    target.tvTopicName = null;
    target.tvTopicType = null;
    target.tvEndDate = null;
    target.ll = null;
    target.ivStatus = null;
    target.rlActive = null;
    target.v1 = null;

    // Clearing target releases the holder and marks this binding as used.
    this.target = null;
  }
}
