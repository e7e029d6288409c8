/*
 * Binds the five views a FollowViewHolder needs: image, status icon, name, price and change text.
 * Each is looked up by id in source and cast to its widget type, and unbind nulls them again. The
 * constructor throws if any id is missing from the layout, and unbind throws if the binding was
 * already cleared.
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

public class FollowAdapter$FollowViewHolder_ViewBinding<T extends FollowAdapter.FollowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FollowAdapter$FollowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'mIvTopicalImg'", ImageView.class);
    // The status icon is a required lookup even though the adapter often hides it. Hiding keeps
    // the view in the layout, so the lookup still finds it.
    target.mIvTopicalType = Utils.findRequiredViewAsType(source, R.id.iv_topical_type, "field 'mIvTopicalType'", ImageView.class);
    target.mTvTopicalName = Utils.findRequiredViewAsType(source, R.id.tv_topical_name, "field 'mTvTopicalName'", TextView.class);
    target.mTvTopicalPrice = Utils.findRequiredViewAsType(source, R.id.tv_topical_price, "field 'mTvTopicalPrice'", TextView.class);
    target.mTvTopicalUpDown = Utils.findRequiredViewAsType(source, R.id.tv_topical_up_down, "field 'mTvTopicalUpDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvTopicalImg = null;
    target.mIvTopicalType = null;
    target.mTvTopicalName = null;
    target.mTvTopicalPrice = null;
    target.mTvTopicalUpDown = null;

    this.target = null;
  }
}
