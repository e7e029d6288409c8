/*
 * Binds DescribeActivity's four text views into its fields and routes clicks on tv_feedback to
 * itemOnClick(), then undoes both in unbind(); the parent binding handles the toolbar part.
 */
package com.ixsarex.mhexpress.module.home.detail.describe;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class DescribeActivity_ViewBinding<T extends DescribeActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * Kept so that unbind() can remove the click listener set on the feedback view.
     */
    private View view2131689701;

    @UiThread
    public DescribeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each findRequiredViewAsType throws if the layout lacks that id or the view has another
        // type, so the layout must contain all four.
        target.mTvTopicalTitle = Utils.findRequiredViewAsType(source, R.id.tv_topical_title, "field 'mTvTopicalTitle'", TextView.class);
        target.mTvDescriContent = Utils.findRequiredViewAsType(source, R.id.tv_descri_content, "field 'mTvDescriContent'", TextView.class);
        target.mTvDescriPrice = Utils.findRequiredViewAsType(source, R.id.tv_descri_price, "field 'mTvDescriPrice'", TextView.class);
        target.mTvDescriChanges = Utils.findRequiredViewAsType(source, R.id.tv_descri_changes, "field 'mTvDescriChanges'", TextView.class);
        view2131689701 = Utils.findRequiredView(source, R.id.tv_feedback, "method 'itemOnClick'");
        // DebouncingOnClickListener passes on one click and ignores clicks that arrive right after
        // it, so a quick double tap calls itemOnClick once.
        view2131689701.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mTvTopicalTitle = null;
        target.mTvDescriContent = null;
        target.mTvDescriPrice = null;
        target.mTvDescriChanges = null;

        // Clearing the listener drops its hold on target before the view reference is released.
        view2131689701.setOnClickListener(null);
        view2131689701 = null;
    }
}
