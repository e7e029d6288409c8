/*
 * Finds ProjectActivity's list and refresh views by id in the source view and stores them in its
 * fields, after the parent binding has done its own work. unbind nulls them again.
 */
package com.ixsarex.mhexpress.module.find.project;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class ProjectActivity_ViewBinding<T extends ProjectActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public ProjectActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Throws if the id is missing or has another type; the quoted text names the field in that
        // error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_project, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
    }

    @Override
    public void unbind() {
        // Keeps target in a local variable so its fields can still be cleared after super.unbind
        // runs.
        T target = this.target;

        super.unbind();

        target.recyclerView = null;
        target.refreshView = null;

    }
}
