/*
 * Binds the sixteen view fields of a CardViewHolder to the views of one card-row layout, and
 * clears them again on unbind. The constructor keeps the holder as target and assigns every field
 * from a lookup by id under the source view. unbind nulls the same fields and drops target, after
 * which a second call throws. The card holder reads the type label's colors straight after
 * binding, so these assignments must have happened by then.
 */
package com.ixsarex.mhexpress.module.home.topical;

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

public class TopicalAdapter$CardViewHolder_ViewBinding<T extends TopicalAdapter.CardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicalAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field in its message, when the id is missing from the
    // layout or its view has another class; the card layout therefore must define all of these
    // ids.
    target.mIvTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'mIvTopicalImg'", ImageView.class);
    target.mIvTopicalType = Utils.findRequiredViewAsType(source, R.id.iv_topical_type, "field 'mIvTopicalType'", ImageView.class);
    target.mTvTopicalGroupName = Utils.findRequiredViewAsType(source, R.id.tv_topical_group_name, "field 'mTvTopicalGroupName'", TextView.class);
    target.mTvTopicalType = Utils.findRequiredViewAsType(source, R.id.tv_topical_type, "field 'mTvTopicalType'", TextView.class);
    target.mTvTopicalTime = Utils.findRequiredViewAsType(source, R.id.tv_topical_time, "field 'mTvTopicalTime'", TextView.class);
    target.mTvTopicalTitle = Utils.findRequiredViewAsType(source, R.id.tv_topical_title, "field 'mTvTopicalTitle'", TextView.class);
    target.mTvTopicalPrice = Utils.findRequiredViewAsType(source, R.id.tv_topical_price, "field 'mTvTopicalPrice'", TextView.class);
    target.mTvTopicalUpDown = Utils.findRequiredViewAsType(source, R.id.tv_topical_up_down, "field 'mTvTopicalUpDown'", TextView.class);
    // The fields ending in 1 belong to the second event row, which the adapter shows only for
    // groups with exactly two events, yet they are still required here.
    target.mTvTopicalTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_topical_title1, "field 'mTvTopicalTitle1'", TextView.class);
    target.mTvTopicalPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_topical_price1, "field 'mTvTopicalPrice1'", TextView.class);
    target.mTvTopicalUpDown1 = Utils.findRequiredViewAsType(source, R.id.tv_topical_up_down1, "field 'mTvTopicalUpDown1'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rl_theme_item, "field 'mLayout'", RelativeLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_group_all, "field 'mTextView'", TextView.class);
    target.mLlHomeTopical2 = Utils.findRequiredViewAsType(source, R.id.ll_home_topical_2, "field 'mLlHomeTopical2'", LinearLayout.class);
    target.mLlHomeTopical1 = Utils.findRequiredViewAsType(source, R.id.ll_home_topical_1, "field 'mLlHomeTopical1'", LinearLayout.class);
    // The divider is looked up as a plain View, without a type check.
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so this check makes repeated unbinding an error
    // rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvTopicalImg = null;
    target.mIvTopicalType = null;
    target.mTvTopicalGroupName = null;
    target.mTvTopicalType = null;
    target.mTvTopicalTime = null;
    target.mTvTopicalTitle = null;
    target.mTvTopicalPrice = null;
    target.mTvTopicalUpDown = null;
    target.mTvTopicalTitle1 = null;
    target.mTvTopicalPrice1 = null;
    target.mTvTopicalUpDown1 = null;
    target.mLayout = null;
    target.mTextView = null;
    target.mLlHomeTopical2 = null;
    target.mLlHomeTopical1 = null;
    target.v_1 = null;

    this.target = null;
  }
}
