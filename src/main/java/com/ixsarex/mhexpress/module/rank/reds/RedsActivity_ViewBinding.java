/*
 * ButterKnife binding that, after the superclass binds the toolbar views, finds the two
 * RedsActivity views by id and assigns them to its @BindView fields, then nulls them on unbind.
 */
package com.ixsarex.mhexpress.module.rank.reds;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class RedsActivity_ViewBinding<T extends RedsActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public RedsActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The field description string is used in the error raised if a required view is missing
        // from the source layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.refreshView = null;
    }
}
