/*
 * Binds the three view fields of ActiveAdapter's view holder to views in one item layout, and
 * clears them again. The target is kept so that unbind can null the fields; unbind then drops the
 * target, so a second call throws IllegalStateException instead of silently doing nothing.
 */
package com.ixsarex.mhexpress.module.home.detail.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class ActiveAdapter$ActiveViewHolder_ViewBinding<T extends ActiveAdapter.ActiveViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ActiveAdapter$ActiveViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups fail at bind time, naming the field, if the item layout lacks one of these
    // ids.
    target.iv_active_img = Utils.findRequiredViewAsType(source, R.id.iv_active_img, "field 'iv_active_img'", ImageView.class);
    target.tvActiveImgContent = Utils.findRequiredViewAsType(source, R.id.tv_active_img_content, "field 'tvActiveImgContent'", TextView.class);
    target.tvActiveImgRank = Utils.findRequiredViewAsType(source, R.id.tv_active_img_rank, "field 'tvActiveImgRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_active_img = null;
    target.tvActiveImgContent = null;
    target.tvActiveImgRank = null;

    this.target = null;
  }
}
