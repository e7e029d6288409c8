/*
 * Looks up each annotated view of a TopicalAdapter.GroupViewHolder by id in the row's root view
 * and stores it in the matching holder field, then clears those same fields on unbind. The
 * constructor must run first, with the inflated row as source. unbind() nulls every field the
 * constructor set and drops its own reference, so a second unbind() call throws.
 */
package com.ixsarex.mhexpress.module.home;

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

/**
 * The type bound lets one binding class serve GroupViewHolder and any subclass of it, since the
 * constructor only writes fields GroupViewHolder declares.
 */
public class TopicalAdapter$GroupViewHolder_ViewBinding<T extends TopicalAdapter.GroupViewHolder> implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It is null once unbind() has run, which is how a
   * repeated unbind() is detected.
   */
  protected T target;

  @UiThread
  public TopicalAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name goes into that error message. So a layout missing any
    // of these ids fails at holder creation, not later during binding.
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'tvTopicType'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'ivBox'", ImageView.class);
    target.ivEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_envelope, "field 'ivEnvelope'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivTopicalImg0 = Utils.findRequiredViewAsType(source, R.id.iv_topical_img0, "field 'ivTopicalImg0'", ImageView.class);
    target.tvY0 = Utils.findRequiredViewAsType(source, R.id.tv_y0, "field 'tvY0'", TextView.class);
    target.tvYPrice0 = Utils.findRequiredViewAsType(source, R.id.tv_y_price0, "field 'tvYPrice0'", TextView.class);
    target.tvYUpDown0 = Utils.findRequiredViewAsType(source, R.id.tv_y_up_down0, "field 'tvYUpDown0'", TextView.class);
    target.tvN = Utils.findRequiredViewAsType(source, R.id.tv_n, "field 'tvN'", TextView.class);
    target.tvNPrice0 = Utils.findRequiredViewAsType(source, R.id.tv_n_price0, "field 'tvNPrice0'", TextView.class);
    target.tvNUpDown0 = Utils.findRequiredViewAsType(source, R.id.tv_n_up_down0, "field 'tvNUpDown0'", TextView.class);
    target.rlTopicSingle = Utils.findRequiredViewAsType(source, R.id.rl_topic_single, "field 'rlTopicSingle'", RelativeLayout.class);
    target.ivTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'ivTopicalImg'", ImageView.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    target.tvYPrice = Utils.findRequiredViewAsType(source, R.id.tv_y_price, "field 'tvYPrice'", TextView.class);
    target.tvYUpDown = Utils.findRequiredViewAsType(source, R.id.tv_y_up_down, "field 'tvYUpDown'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.ivTopicalImg1 = Utils.findRequiredViewAsType(source, R.id.iv_topical_img1, "field 'ivTopicalImg1'", ImageView.class);
    target.tvY1 = Utils.findRequiredViewAsType(source, R.id.tv_y1, "field 'tvY1'", TextView.class);
    target.tvYPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_y_price1, "field 'tvYPrice1'", TextView.class);
    target.tvYUpDown1 = Utils.findRequiredViewAsType(source, R.id.tv_y_up_down1, "field 'tvYUpDown1'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.rlTopicDouble = Utils.findRequiredViewAsType(source, R.id.rl_topic_double, "field 'rlTopicDouble'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // v1 is declared as a plain View, so it is looked up without a type check or cast.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.tvEventTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_event_title1, "field 'tvEventTitle1'", TextView.class);
    target.tvPrice0 = Utils.findRequiredViewAsType(source, R.id.tv_price0, "field 'tvPrice0'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reading the field into a local and checking it makes a second unbind() fail loudly instead
    // of silently writing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field releases the holder's references to the row's views after unbinding.
    target.tvGroupTitle = null;
    target.tvTopicType = null;
    target.tvEndDate = null;
    target.ivBox = null;
    target.ivEnvelope = null;
    target.ll = null;
    target.ivTopicalImg0 = null;
    target.tvY0 = null;
    target.tvYPrice0 = null;
    target.tvYUpDown0 = null;
    target.tvN = null;
    target.tvNPrice0 = null;
    target.tvNUpDown0 = null;
    target.rlTopicSingle = null;
    target.ivTopicalImg = null;
    target.tvY = null;
    target.tvYPrice = null;
    target.tvYUpDown = null;
    target.rl1 = null;
    target.ivTopicalImg1 = null;
    target.tvY1 = null;
    target.tvYPrice1 = null;
    target.tvYUpDown1 = null;
    target.rl2 = null;
    target.rlTopicDouble = null;
    target.ivStatus = null;
    target.v1 = null;
    target.tvEventTitle = null;
    target.tvEventTitle1 = null;
    target.tvPrice0 = null;
    target.tvPrice1 = null;

    // Clearing the reference is what marks the bindings as cleared for the check above.
    this.target = null;
  }
}
