/*
 * Connects GroupRelatedFragment's annotated fields to the views of its layout, and forwards taps
 * on the comment label to the fragment's OnClick method. Each lookup is required, so a missing id
 * or a wrong view type throws while binding, with the field named in the message. unbind clears
 * every field and the click listener, and a second call throws.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.grouprelated;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class GroupRelatedFragment_ViewBinding<T extends GroupRelatedFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the comment label view so its listener can be removed in unbind after the fragment's
     * fields are cleared.
     */
    private View view2131689984;

    @UiThread
    public GroupRelatedFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mTvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'mTvGroupType'", TextView.class);
        target.mRecyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'mRecyclerViewTags'", RecyclerView.class);
        // One lookup feeds both the mTvGroupFollow field and the OnClick wiring.
        View view = Utils.findRequiredView(source, R.id.tv_group_comment, "field 'mTvGroupFollow' and method 'OnClick'");
        target.mTvGroupFollow = Utils.castView(view, R.id.tv_group_comment, "field 'mTvGroupFollow'", TextView.class);
        view2131689984 = view;
        // The debouncing listener drops rapid repeat taps before they reach OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.superRefresh = null;
        target.mTvGroupName = null;
        target.mTvGroupType = null;
        target.mRecyclerViewTags = null;
        target.mTvGroupFollow = null;

        // Clearing the listener ends the view's reference to the fragment that the anonymous
        // listener captured.
        view2131689984.setOnClickListener(null);
        view2131689984 = null;

        this.target = null;
    }
}
