/*
 * Does the view lookups and click wiring for ExpertInviteActivity's annotations. The constructor
 * finds each required view by id, casts it and assigns it to the activity's fields, then attaches
 * a debouncing click listener to expert_button that forwards to OnClick. unbind clears those
 * fields and removes that listener again.
 */
package com.ixsarex.mhexpress.module.mine.expert;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class ExpertInviteActivity_ViewBinding<T extends ExpertInviteActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * Kept so that unbind can remove the click listener from expert_button.
     */
    private View view2131689699;

    @UiThread
    public ExpertInviteActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        // The DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled, then hands the view to the activity's OnClick.
        View view = Utils.findRequiredView(source, R.id.expert_button, "method 'OnClick'");
        view2131689699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The labels are gathered from tv_expert_1 to tv_expert_6, which is the index order the
        // activity fills them in.
        target.textViews = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.tv_expert_1, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_expert_2, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_expert_3, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_expert_4, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_expert_5, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_expert_6, "field 'textViews'", TextView.class));
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The parent's toolbar bindings are released first, then this class's own fields and the
        // expert_button listener.
        super.unbind();

        target.ivLeft = null;
        target.ivRight = null;
        target.etPhone = null;
        target.textViews = null;
        view2131689699.setOnClickListener(null);
        view2131689699 = null;

    }
}
