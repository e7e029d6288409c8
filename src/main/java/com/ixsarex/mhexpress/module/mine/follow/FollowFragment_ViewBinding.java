/*
 * Wires a FollowFragment's list, refresh and coordinator views from an inflated view and clears
 * them again later. The constructor looks each view up by id and casts it, and the lookup fails if
 * a view is absent. unbind nulls the same three fields and the stored target, so it belongs once
 * after binding, before the fragment outlives its views.
 */
package com.ixsarex.mhexpress.module.mine.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class FollowFragment_ViewBinding<T extends FollowFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FollowFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rlvFollow = Utils.findRequiredViewAsType(source, R.id.rlv_mine_follow, "field 'rlvFollow'", RecyclerView.class);
        target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_follow, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlvFollow = null;
        target.superRefresh = null;
        target.mCoordinatorLayout = null;

        this.target = null;
    }
}
