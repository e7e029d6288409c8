/*
 * Fills the activity's RecyclerView and RefreshView fields by view id, after the superclass
 * constructor has bound the toolbar views. unbind first releases the superclass bindings and then
 * nulls these two fields. Each lookup throws if the layout lacks the id or the view there has
 * another type.
 */
package com.ixsarex.mhexpress.module.mine.myexchange;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class MyExchangeActivity_ViewBinding<T extends MyExchangeActivity> extends ToolbarActivity_ViewBinding<T> {


    @UiThread
    public MyExchangeActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.rv_fresh, "field 'refreshView'", RefreshView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local first, so these fields can still be cleared after super.unbind
        // has run.
        T target = this.target;

        super.unbind();

        target.recyclerView = null;
        target.refreshView = null;
    }
}
