/*
 * Binds TopicActivity's three @BindView fields to views found by id in the source view, after the
 * superclass has bound its own fields, and unbind sets those same fields back to null.
 */
package com.ixsarex.mhexpress.module.mine.mytopic;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class TopicActivity_ViewBinding<T extends TopicActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public TopicActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if no view with this id exists or if it has a different
        // type, so the layout must contain all three ids.
        target.rlv_mine_topic = Utils.findRequiredViewAsType(source, R.id.rlv_mine_topic, "field 'rlv_mine_topic'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_topic, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local variable first so the fields can still be cleared after super.unbind
        // has run.
        T target = this.target;

        super.unbind();

        target.rlv_mine_topic = null;
        target.refreshView = null;
        target.mCoordinatorLayout = null;

    }
}
