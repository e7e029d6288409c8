/*
 * Connects the three view fields of a SearchResultFragment to views found by id in a given root
 * view, and later clears them. The constructor fills the fields, and unbind() nulls them and drops
 * its own target reference. After unbind() the same instance cannot be unbound again.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult.searchDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SearchResultFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted description names the field in that error.
        target.rlvFollow = Utils.findRequiredViewAsType(source, R.id.rlv_mine_follow, "field 'rlvFollow'", RecyclerView.class);
        target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_follow, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlvFollow = null;
        target.superRefresh = null;
        target.mCoordinatorLayout = null;

        this.target = null;
    }
}
