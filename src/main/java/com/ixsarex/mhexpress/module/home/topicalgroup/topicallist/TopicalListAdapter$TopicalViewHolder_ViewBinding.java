/*
 * Holds the view references of a TopicalViewHolder for one list row. The constructor finds each
 * required child view in the row layout by id and stores it in the matching holder field. unbind()
 * sets every one of those fields back to null and drops the holder. unbind() may run only once
 * after construction; a second call throws.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist;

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

public class TopicalListAdapter$TopicalViewHolder_ViewBinding<T extends TopicalListAdapter.TopicalViewHolder> implements Unbinder {
  protected T target;

  /**
   * Butter Knife's findRequiredView helpers throw IllegalStateException if an id is missing from
   * the layout or holds the wrong view type. The quoted field name appears in that error message,
   * so a layout change that drops an id fails at bind time, not later as a null field.
   */
  @UiThread
  public TopicalListAdapter$TopicalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llPurchase = Utils.findRequiredViewAsType(source, R.id.ll_purchase, "field 'llPurchase'", LinearLayout.class);
    target.ivTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'ivTopicalImg'", ImageView.class);
    target.ivTopicalType = Utils.findRequiredViewAsType(source, R.id.iv_topical_type, "field 'ivTopicalType'", ImageView.class);
    target.tvTopicalName = Utils.findRequiredViewAsType(source, R.id.tv_topical_name, "field 'tvTopicalName'", TextView.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    target.tvYPrice = Utils.findRequiredViewAsType(source, R.id.tv_y_price, "field 'tvYPrice'", TextView.class);
    target.tvYUpDown = Utils.findRequiredViewAsType(source, R.id.tv_y_up_down, "field 'tvYUpDown'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivHappen = Utils.findRequiredViewAsType(source, R.id.iv_happen, "field 'ivHappen'", ImageView.class);
    target.rlYc = Utils.findRequiredViewAsType(source, R.id.rl_yc, "field 'rlYc'", RelativeLayout.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'tvTopicType'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'ivBox'", ImageView.class);
    target.ivEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_envelope, "field 'ivEnvelope'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivTopicalImg0 = Utils.findRequiredViewAsType(source, R.id.iv_topical_img0, "field 'ivTopicalImg0'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", RelativeLayout.class);
    target.ivTopicListStatus = Utils.findRequiredViewAsType(source, R.id.iv_topic_list_status, "field 'ivTopicListStatus'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so repeated cleanup fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPurchase = null;
    target.ivTopicalImg = null;
    target.ivTopicalType = null;
    target.tvTopicalName = null;
    target.tvY = null;
    target.tvYPrice = null;
    target.tvYUpDown = null;
    target.llContent = null;
    target.ivHappen = null;
    target.rlYc = null;
    target.tvGroupTitle = null;
    target.tvTopicType = null;
    target.tvEndDate = null;
    target.ivBox = null;
    target.ivEnvelope = null;
    target.ll = null;
    target.ivTopicalImg0 = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.v1 = null;
    target.cardView = null;
    target.ivTopicListStatus = null;

    // Clearing the reference lets the holder be collected and makes any later unbind call hit the
    // check above.
    this.target = null;
  }
}
