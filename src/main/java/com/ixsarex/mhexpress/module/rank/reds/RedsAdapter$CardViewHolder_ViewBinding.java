/*
 * Wires the views of one reward card into a RedsAdapter.CardViewHolder and clears them again. The
 * constructor finds each required view in the inflated item by id and casts it to its widget type.
 * unbind nulls the same eight fields and then drops the target, so a second call fails.
 */
package com.ixsarex.mhexpress.module.rank.reds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class RedsAdapter$CardViewHolder_ViewBinding<T extends RedsAdapter.CardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedsAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an error naming the field when the id is absent
    // from the layout or the view has another type.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.mIvRankHead = Utils.findRequiredViewAsType(source, R.id.iv_rank_head, "field 'mIvRankHead'", ImageView.class);
    target.mTvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'mTvRankName'", TextView.class);
    target.mTvRankVip = Utils.findRequiredViewAsType(source, R.id.tv_rank_vip, "field 'mTvRankVip'", TextView.class);
    target.mTvRedsPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_reds_prize_name, "field 'mTvRedsPrizeName'", TextView.class);
    target.mTvRedsRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRedsRank'", TextView.class);
    target.mTvRankProfit = Utils.findRequiredViewAsType(source, R.id.tv_rank_profit, "field 'mTvRankProfit'", TextView.class);
    target.mTvRankLoss = Utils.findRequiredViewAsType(source, R.id.tv_rank_loss, "field 'mTvRankLoss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardView = null;
    target.mIvRankHead = null;
    target.mTvRankName = null;
    target.mTvRankVip = null;
    target.mTvRedsPrizeName = null;
    target.mTvRedsRank = null;
    target.mTvRankProfit = null;
    target.mTvRankLoss = null;

    this.target = null;
  }
}
