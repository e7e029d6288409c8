/*
 * Connects the detail activity's six annotated text fields to views in its layout. The constructor
 * first lets the toolbar binding do its part, then looks each view up by id and stores it in the
 * matching field. unbind() clears those fields again.
 */
package com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class WlbByidTwoActivity_ViewBinding<T extends WlbByidTwoActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public WlbByidTwoActivity_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // is not a TextView, so layout and field types must match.
        target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
        target.mTvEntrustFirst = Utils.findRequiredViewAsType(source, R.id.tv_entrust_first, "field 'mTvEntrustFirst'", TextView.class);
        target.mTvEntrustSecond = Utils.findRequiredViewAsType(source, R.id.tv_entrust_second, "field 'mTvEntrustSecond'", TextView.class);
        target.mTvEntrustThird = Utils.findRequiredViewAsType(source, R.id.tv_entrust_third, "field 'mTvEntrustThird'", TextView.class);
        target.mTvEntrustForth = Utils.findRequiredViewAsType(source, R.id.tv_entrust_forth, "field 'mTvEntrustForth'", TextView.class);
        target.mTvChanges = Utils.findRequiredViewAsType(source, R.id.tv_by_id_changes, "field 'mTvChanges'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind(), so the fields can still be cleared
        // whatever the parent does with its own reference.
        T target = this.target;
        super.unbind();
        target.mTvDetailTitle = null;
        target.mTvEntrustFirst = null;
        target.mTvEntrustSecond = null;
        target.mTvEntrustThird = null;
        target.mTvEntrustForth = null;
        target.mTvChanges = null;
    }
}
