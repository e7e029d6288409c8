/*
 * Fills a FollowActiveViewHolder's image, name and time fields from its row view, looking each up
 * by id and checking its type, and clears them again in unbind. A missing or mistyped view makes
 * the constructor throw. A second unbind throws because target is already null.
 */
package com.ixsarex.mhexpress.module.mine.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class FollowAdapter$FollowActiveViewHolder_ViewBinding<T extends FollowAdapter.FollowActiveViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FollowAdapter$FollowActiveViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'mIvTopicalImg'", ImageView.class);
    target.mTvTopicalName = Utils.findRequiredViewAsType(source, R.id.tv_topical_name, "field 'mTvTopicalName'", TextView.class);
    target.mTvTopicalTime = Utils.findRequiredViewAsType(source, R.id.tv_topical_time, "field 'mTvTopicalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only these three fields exist on this holder, matching what the adapter's active branch
    // reads.
    target.mIvTopicalImg = null;
    target.mTvTopicalName = null;
    target.mTvTopicalTime = null;

    this.target = null;
  }
}
