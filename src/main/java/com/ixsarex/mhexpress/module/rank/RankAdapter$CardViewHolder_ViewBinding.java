/*
 * Binds the five views of a rank row's holder to the holder's fields by id, and clears them again
 * on unbind. The constructor looks up and casts each view from the row layout, so a missing id or
 * a view of the wrong type fails when the holder is built.
 */
package com.ixsarex.mhexpress.module.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class RankAdapter$CardViewHolder_ViewBinding<T extends RankAdapter.CardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RankAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvRankOthersHead = Utils.findRequiredViewAsType(source, R.id.iv_rank_others_head, "field 'mIvRankOthersHead'", ImageView.class);
    target.mTvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'mTvRankName'", TextView.class);
    target.mTvRankSuccess = Utils.findRequiredViewAsType(source, R.id.tv_rank_success, "field 'mTvRankSuccess'", TextView.class);
    target.mTvRankProfit = Utils.findRequiredViewAsType(source, R.id.tv_rank_profit, "field 'mTvRankProfit'", TextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvRankOthersHead = null;
    target.mTvRankName = null;
    target.mTvRankSuccess = null;
    target.mTvRankProfit = null;
    target.mTvRank = null;

    // Dropping the target last leaves the holder with no view references and marks this binding as
    // spent.
    this.target = null;
  }
}
