/*
 * Binds the undealt-order row of EntrustAdapter by finding eight views by id in the row's root
 * view and storing them, cast to their types, in an EntrustWCJViewHolder. unbind nulls the same
 * eight fields and releases the holder, so it may run once.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class EntrustAdapter$EntrustWCJViewHolder_ViewBinding<T extends EntrustAdapter.EntrustWCJViewHolder> implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on that.
   */
  protected T target;

  @UiThread
  public EntrustAdapter$EntrustWCJViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException whose message names the
    // quoted field.
    target.ivLookContent = Utils.findRequiredViewAsType(source, R.id.iv_look_content, "field 'ivLookContent'", ImageView.class);
    target.ivCalculator = Utils.findRequiredViewAsType(source, R.id.iv_calculator, "field 'ivCalculator'", ImageView.class);
    // This is the nested list that EntrustAdapter fills with an EntrustDetailAdapter for each
    // bound row.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEntrustContent = Utils.findRequiredViewAsType(source, R.id.ll_entrust_content, "field 'mEntrustContent'", LinearLayout.class);
    target.mTvEntrustContent = Utils.findRequiredViewAsType(source, R.id.tv_entrust_content, "field 'mTvEntrustContent'", TextView.class);
    target.mTvEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time, "field 'mTvEntrustTime'", TextView.class);
    target.mTvEntrustNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_entrust_new_price, "field 'mTvEntrustNewPrice'", TextView.class);
    target.mTvTopicalUpDown1 = Utils.findRequiredViewAsType(source, R.id.tv_topical_up_down1, "field 'mTvTopicalUpDown1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Thrown on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLookContent = null;
    target.ivCalculator = null;
    target.recyclerView = null;
    target.mEntrustContent = null;
    target.mTvEntrustContent = null;
    target.mTvEntrustTime = null;
    target.mTvEntrustNewPrice = null;
    target.mTvTopicalUpDown1 = null;

    this.target = null;
  }
}
