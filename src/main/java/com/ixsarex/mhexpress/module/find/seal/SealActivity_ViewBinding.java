/*
 * Binds SealActivity's recycler and refresh views from the source view after the base toolbar
 * bindings, failing with the field name in the error if either id is missing. unbind clears both
 * fields after the base unbind.
 */
package com.ixsarex.mhexpress.module.find.seal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class SealActivity_ViewBinding<T extends SealActivity> extends ToolbarActivity_ViewBinding<T> {

    @UiThread
    public SealActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mSealRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mSealRecyclerView'", RecyclerView.class);
        target.mSealSuperRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'mSealSuperRefresh'", RefreshView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is copied first so both fields can still be cleared after the base unbind runs.
        super.unbind();

        target.mSealRecyclerView = null;
        target.mSealSuperRefresh = null;
    }
}
