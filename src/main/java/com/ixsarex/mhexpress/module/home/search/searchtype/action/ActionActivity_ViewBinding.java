/*
 * Connects the RecyclerView and RefreshView fields of ActionActivity to the views with ids
 * recycler_view and super_refresh once the toolbar bindings are made, and clears those fields
 * again on unbind.
 */
package com.ixsarex.mhexpress.module.home.search.searchtype.action;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class ActionActivity_ViewBinding<T extends ActionActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public ActionActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
    }

    @Override
    public void unbind() {
        // Keeps the target in a local so its fields can still be cleared after super.unbind()
        // runs.
        T target = this.target;

        super.unbind();

        target.recyclerView = null;
        target.superRefresh = null;
    }
}
