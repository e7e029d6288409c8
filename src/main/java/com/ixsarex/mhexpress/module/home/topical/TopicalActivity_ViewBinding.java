/*
 * Connects TopicalActivity's recyclerView and refreshView fields to the views with ids
 * recycler_view and super_refresh in the source view, and sets them back to null on unbind.
 */
package com.ixsarex.mhexpress.module.home.topical;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class TopicalActivity_ViewBinding<T extends TopicalActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public TopicalActivity_ViewBinding(T target, View source) {
        super(target, source);

        // A missing id or a view of another type fails here with an exception naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'",
                RefreshView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind, so the two fields can still be
        // cleared on it.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.refreshView = null;
    }
}
