/*
 * Fills the four views of one ranking row: rank text, avatar image, name and earnings.
 * ButterKnife.bind(this, itemView) in the RangViewHolder constructor creates it, so each holder
 * gets its own binding.
 */
package com.ixsarex.mhexpress.module.home.detail.active.chart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class ActiveChartListAdapter$RangViewHolder_ViewBinding<T extends ActiveChartListAdapter.RangViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ActiveChartListAdapter$RangViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All four ids must exist in item_active_chart_list with these types, or the holder
    // constructor throws IllegalStateException.
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_chart_rank, "field 'mTvRank'", TextView.class);
    target.mIvRankHead = Utils.findRequiredViewAsType(source, R.id.iv_chart_head, "field 'mIvRankHead'", ImageView.class);
    target.mTvRankName = Utils.findRequiredViewAsType(source, R.id.tv_chart_name, "field 'mTvRankName'", TextView.class);
    target.mTvRankEarn = Utils.findRequiredViewAsType(source, R.id.tv_chart_earn, "field 'mTvRankEarn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRank = null;
    target.mIvRankHead = null;
    target.mTvRankName = null;
    target.mTvRankEarn = null;

    this.target = null;
  }
}
