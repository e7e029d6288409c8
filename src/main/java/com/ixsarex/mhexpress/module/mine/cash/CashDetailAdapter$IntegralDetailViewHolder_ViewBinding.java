/*
 * Assigns the seven views of one statement row, looked up from the row's item view, to
 * IntegralDetailViewHolder's fields, and clears them again on unbind.
 */
package com.ixsarex.mhexpress.module.mine.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class CashDetailAdapter$IntegralDetailViewHolder_ViewBinding<T extends CashDetailAdapter.IntegralDetailViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CashDetailAdapter$IntegralDetailViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found has the wrong type.
    target.mTvDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'mTvDetailDate'", TextView.class);
    target.mTvDetailChangesNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_changes_num, "field 'mTvDetailChangesNum'", TextView.class);
    target.mTvDetailChanges = Utils.findRequiredViewAsType(source, R.id.tv_detail_changes, "field 'mTvDetailChanges'", TextView.class);
    target.mTvDetailNext = Utils.findRequiredViewAsType(source, R.id.tv_detail_next, "field 'mTvDetailNext'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.title_view_line = Utils.findRequiredView(source, R.id.title_view_line, "field 'title_view_line'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDetailDate = null;
    target.mTvDetailChangesNum = null;
    target.mTvDetailChanges = null;
    target.mTvDetailNext = null;
    target.mTvPayType = null;
    target.title_view_line = null;
    target.tvDate = null;

    this.target = null;
  }
}
