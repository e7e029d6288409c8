/*
 * Connects a CardViewHolder to the views in its row. The constructor looks up fifteen views in
 * source by id and stores each one, cast to its widget type, in the matching holder field. unbind
 * undoes this. The holder's fields can be used only between these two calls, and unbind may run
 * once, because it clears target and a second call throws.
 */
package com.ixsarex.mhexpress.module.mine.follow;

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

public class FollowAdapter$CardViewHolder_ViewBinding<T extends FollowAdapter.CardViewHolder> implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * caught.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup throws an exception that names the quoted field if the
   * id is missing from source or the view has another type, so a layout without any one of these
   * ids cannot be bound.
   */
  @UiThread
  public FollowAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'mIvTopicalImg'", ImageView.class);
    target.mIvTopicalType = Utils.findRequiredViewAsType(source, R.id.iv_topical_type, "field 'mIvTopicalType'", ImageView.class);
    target.mTvTopicalGroupName = Utils.findRequiredViewAsType(source, R.id.tv_topical_group_name, "field 'mTvTopicalGroupName'", TextView.class);
    target.mTvTopicalType = Utils.findRequiredViewAsType(source, R.id.tv_topical_type, "field 'mTvTopicalType'", TextView.class);
    target.mTvTopicalTime = Utils.findRequiredViewAsType(source, R.id.tv_topical_time, "field 'mTvTopicalTime'", TextView.class);
    target.mTvTopicalTitle = Utils.findRequiredViewAsType(source, R.id.tv_topical_title, "field 'mTvTopicalTitle'", TextView.class);
    target.mTvTopicalPrice = Utils.findRequiredViewAsType(source, R.id.tv_topical_price, "field 'mTvTopicalPrice'", TextView.class);
    target.mTvTopicalUpDown = Utils.findRequiredViewAsType(source, R.id.tv_topical_up_down, "field 'mTvTopicalUpDown'", TextView.class);
    target.mTvTopicalTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_topical_title1, "field 'mTvTopicalTitle1'", TextView.class);
    target.mTvTopicalPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_topical_price1, "field 'mTvTopicalPrice1'", TextView.class);
    target.mTvTopicalUpDown1 = Utils.findRequiredViewAsType(source, R.id.tv_topical_up_down1, "field 'mTvTopicalUpDown1'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rl_theme_item, "field 'mLayout'", RelativeLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_group_all, "field 'mTextView'", TextView.class);
    // These are the two event rows. The adapter hides the second one unless a group has exactly
    // two events.
    target.mLlHomeTopical2 = Utils.findRequiredViewAsType(source, R.id.ll_home_topical_2, "field 'mLlHomeTopical2'", LinearLayout.class);
    target.mLlHomeTopical1 = Utils.findRequiredViewAsType(source, R.id.ll_home_topical_1, "field 'mLlHomeTopical1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views.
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

    // Clearing target last marks this binding as spent, so the null check above rejects any later
    // call.
    this.target = null;
  }
}
