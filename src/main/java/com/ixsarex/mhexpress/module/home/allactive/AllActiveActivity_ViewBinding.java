/*
 * Fills the activity's recycler view and refresh view from the inflated layout, on top of the base
 * toolbar bindings, and sets them back to null on unbind.
 */
package com.ixsarex.mhexpress.module.home.allactive;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class AllActiveActivity_ViewBinding<T extends AllActiveActivity> extends ToolbarActivity_ViewBinding<T> {

    @UiThread
    public AllActiveActivity_ViewBinding(T target, View source) {
        super(target, source);
        // Throws, naming the field in its message, if the layout lacks this id or holds a view of
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the two fields can still be cleared after the base unbind has
        // run.
        T target = this.target;
        super.unbind();
        target.recyclerView = null;
        target.refreshView = null;
    }
}
