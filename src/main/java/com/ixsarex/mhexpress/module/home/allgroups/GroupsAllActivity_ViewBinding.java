/*
 * Binds GroupsAllActivity's recycler_view and super_refresh views into its fields on construction
 * and clears them in unbind(), on top of the toolbar views the parent binding handles.
 */
package com.ixsarex.mhexpress.module.home.allgroups;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class GroupsAllActivity_ViewBinding<T extends GroupsAllActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public GroupsAllActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is held in a local first so its fields can still be cleared after the parent has
        // unbound.
        super.unbind();

        target.recyclerView = null;
        target.refreshView = null;
    }
}
