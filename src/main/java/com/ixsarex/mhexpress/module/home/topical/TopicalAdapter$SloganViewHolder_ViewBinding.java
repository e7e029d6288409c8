/*
 * Connects a SloganViewHolder's thirteen fields to the views of the combined activity-and-groups
 * row layout, and releases them on unbind. The constructor assigns each field from a required
 * lookup by id under the source view, including the nested RecyclerView that the adapter later
 * fills with group cards. unbind nulls every field and then the target reference.
 */
package com.ixsarex.mhexpress.module.home.topical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class TopicalAdapter$SloganViewHolder_ViewBinding<T extends TopicalAdapter.SloganViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicalAdapter$SloganViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw with the field's
    // description, so the layout needs the nested list and every other id below.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivActiveImg = Utils.findRequiredViewAsType(source, R.id.iv_active_img_title, "field 'ivActiveImg'", ImageView.class);
    target.textActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'textActiveTitle'", TextView.class);
    target.tvActiveAll = Utils.findRequiredViewAsType(source, R.id.tv_active_all, "field 'tvActiveAll'", TextView.class);
    target.tvGroupAll = Utils.findRequiredViewAsType(source, R.id.tv_group_all, "field 'tvGroupAll'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_active_bg, "field 'mRelativeLayout'", RelativeLayout.class);
    target.rl_active_home = Utils.findRequiredViewAsType(source, R.id.rl_active_home, "field 'rl_active_home'", RelativeLayout.class);
    target.rl_active = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rl_active'", RelativeLayout.class);
    target.tvActiveDate = Utils.findRequiredViewAsType(source, R.id.tv_active_date, "field 'tvActiveDate'", TextView.class);
    target.textrecomeed = Utils.findRequiredViewAsType(source, R.id.tv_recomeed, "field 'textrecomeed'", TextView.class);
    // Only the divider is fetched untyped, as a plain View.
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
    target.ivHeadType = Utils.findRequiredViewAsType(source, R.id.iv_head_type, "field 'ivHeadType'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after target was cleared throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.ivActiveImg = null;
    target.textActiveTitle = null;
    target.tvActiveAll = null;
    target.tvGroupAll = null;
    target.tvPrice = null;
    target.mRelativeLayout = null;
    target.rl_active_home = null;
    target.rl_active = null;
    target.tvActiveDate = null;
    target.textrecomeed = null;
    target.v_1 = null;
    target.ivHeadType = null;

    this.target = null;
  }
}
