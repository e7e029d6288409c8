/*
 * Connects GroupImgFragment's annotated fields to views in its inflated layout, and routes taps on
 * the comment label to the fragment's OnClick method. Every lookup is required, so a missing id or
 * a view of the wrong type throws while binding, naming the field in the message. unbind undoes
 * all of this, and may succeed only once per binding object.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.groupimg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class GroupImgFragment_ViewBinding<T extends GroupImgFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the comment label view so that unbind can still remove its click listener after the
     * fragment's fields are set to null.
     */
    private View view2131689984;

    @UiThread
    public GroupImgFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.wv_Show = Utils.findRequiredViewAsType(source, R.id.wv_show, "field 'wv_Show'", WebView.class);
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mTvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'mTvGroupType'", TextView.class);
        target.mRecyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'mRecyclerViewTags'", RecyclerView.class);
        // A single lookup serves both the field and the click handler, which is why the error
        // description names both.
        View view = Utils.findRequiredView(source, R.id.tv_group_comment, "field 'mTvGroupFollow' and method 'OnClick'");
        target.mTvGroupFollow = Utils.castView(view, R.id.tv_group_comment, "field 'mTvGroupFollow'", TextView.class);
        view2131689984 = view;
        // ButterKnife's debouncing listener drops taps that come in quick succession, so a double
        // tap does not open the comment screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_redpackage, "field 'ivRedPackage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wv_Show = null;
        target.mTvGroupName = null;
        target.mTvGroupType = null;
        target.mRecyclerViewTags = null;
        target.mTvGroupFollow = null;
        target.ivRedPackage = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer keeps it reachable.
        view2131689984.setOnClickListener(null);
        view2131689984 = null;

        this.target = null;
    }
}
