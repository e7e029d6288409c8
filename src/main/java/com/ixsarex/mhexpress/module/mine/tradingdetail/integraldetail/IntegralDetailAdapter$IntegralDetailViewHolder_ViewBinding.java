/*
 * Connects the six views of an IntegralDetailAdapter row holder to their layout ids and later
 * clears them. The constructor stores the holder and fills each field from source: five as
 * TextView and one as a plain View. unbind nulls the same fields and then drops the holder
 * reference, so a second unbind throws IllegalStateException.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.integraldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class IntegralDetailAdapter$IntegralDetailViewHolder_ViewBinding<T extends IntegralDetailAdapter.IntegralDetailViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public IntegralDetailAdapter$IntegralDetailViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'mTvDetailDate'", TextView.class);
        target.mTvDetailChangesNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_changes_num, "field 'mTvDetailChangesNum'", TextView.class);
        target.mTvDetailChanges = Utils.findRequiredViewAsType(source, R.id.tv_detail_changes, "field 'mTvDetailChanges'", TextView.class);
        target.mTvDetailNext = Utils.findRequiredViewAsType(source, R.id.tv_detail_next, "field 'mTvDetailNext'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        // title_view_line is fetched without a type cast because the field is declared as plain
        // View.
        target.title_view_line = Utils.findRequiredView(source, R.id.title_view_line, "field 'title_view_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTvDetailDate = null;
        target.mTvDetailChangesNum = null;
        target.mTvDetailChanges = null;
        target.mTvDetailNext = null;
        target.mTvPayType = null;
        target.title_view_line = null;

        // Clearing target last is what makes the null check above reject a repeated unbind.
        this.target = null;
    }
}
