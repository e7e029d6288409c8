/*
 * Wires an ActiveViewHolder to the views inside one inflated activity-row layout, and later
 * releases them. The constructor looks up each field's view by id under the given root and stores
 * it on the holder. unbind clears those fields and the held target, so it must run only after
 * construction and only once.
 */
package com.ixsarex.mhexpress.module.home.topical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class TopicalAdapter$ActiveViewHolder_ViewBinding<T extends TopicalAdapter.ActiveViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicalAdapter$ActiveViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or its
    // view is not of the requested class, so the layout must contain every one of these ids.
    target.ivTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_active_img_title, "field 'ivTopicalImg'", ImageView.class);
    target.textActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'textActiveTitle'", TextView.class);
    target.textActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_active_date, "field 'textActiveDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivTitleType = Utils.findRequiredViewAsType(source, R.id.iv_title_type, "field 'ivTitleType'", ImageView.class);
    target.ivHeadType = Utils.findRequiredViewAsType(source, R.id.iv_head_type, "field 'ivHeadType'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'mLayout'", RelativeLayout.class);
    target.textrecomeed = Utils.findRequiredViewAsType(source, R.id.tv_recomeed, "field 'textrecomeed'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_group_all, "field 'mTextView'", TextView.class);
    // The divider is fetched as a plain View, so no type check applies to it.
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopicalImg = null;
    target.textActiveTitle = null;
    target.textActiveDate = null;
    target.tvPrice = null;
    target.ivTitleType = null;
    target.ivHeadType = null;
    target.mLayout = null;
    target.textrecomeed = null;
    target.mTextView = null;
    target.v_1 = null;

    this.target = null;
  }
}
