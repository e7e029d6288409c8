/*
 * Binds the twelve view fields of a HomeActiveViewHolder from its item view and clears them again
 * on unbind. The constructor looks up each id in source and assigns it to the matching field of
 * target. ButterKnife's required-view lookups throw when an id is missing or the view has the
 * wrong type, and the quoted field names appear in that error message. unbind nulls every field
 * and then the target itself, so a second unbind call throws.
 */
package com.ixsarex.mhexpress.module.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class HomeActiveAdapter$HomeActiveViewHolder_ViewBinding<T extends HomeActiveAdapter.HomeActiveViewHolder> implements Unbinder {
  /**
   * Held until unbind, which then sets it to null.
   */
  protected T target;

  @UiThread
  public HomeActiveAdapter$HomeActiveViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks the view's type against the class given, so a layout change that alters a
    // view's type fails here, at bind time.
    target.ivHeadType = Utils.findRequiredViewAsType(source, R.id.iv_head_type, "field 'ivHeadType'", ImageView.class);
    target.ivTitleType = Utils.findRequiredViewAsType(source, R.id.iv_title_type, "field 'ivTitleType'", ImageView.class);
    target.tvGroupAll = Utils.findRequiredViewAsType(source, R.id.tv_group_all, "field 'tvGroupAll'", TextView.class);
    target.rlActive = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
    target.ivActiveImgTitle = Utils.findRequiredViewAsType(source, R.id.iv_active_img_title, "field 'ivActiveImgTitle'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRecomeed = Utils.findRequiredViewAsType(source, R.id.tv_recomeed, "field 'tvRecomeed'", TextView.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.tvActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_active_date, "field 'tvActiveDate'", TextView.class);
    target.rlActiveBg = Utils.findRequiredViewAsType(source, R.id.rl_active_bg, "field 'rlActiveBg'", RelativeLayout.class);
    target.rlActiveItem = Utils.findRequiredViewAsType(source, R.id.rl_active_item, "field 'rlActiveItem'", CardView.class);
    // v1 is a plain View, so it is looked up without a type check.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadType = null;
    target.ivTitleType = null;
    target.tvGroupAll = null;
    target.rlActive = null;
    target.ivActiveImgTitle = null;
    target.tvPrice = null;
    target.tvRecomeed = null;
    target.tvActiveTitle = null;
    target.tvActiveDate = null;
    target.rlActiveBg = null;
    target.rlActiveItem = null;
    target.v1 = null;

    // Clearing the reference is what arms the guard above against a repeated unbind.
    this.target = null;
  }
}
