/*
 * Wires BindAliActivity's annotated fields and click handler to the views of its layout, and
 * clears them again on unbind.
 */
package com.ixsarex.mhexpress.module.mine.cash.bindali;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class BindAliActivity_ViewBinding<T extends BindAliActivity> extends ToolbarActivity_ViewBinding<T> {
    private View btnBindView;

    @UiThread
    public BindAliActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // The findRequiredView variants throw if an id is missing from source, so the layout must
        // contain all three views.
        target.edAliAccount = Utils.findRequiredViewAsType(source, R.id.ed_ali_account, "field 'edAliAccount'", EditText.class);
        target.edRealName = Utils.findRequiredViewAsType(source, R.id.ed_real_name, "field 'edRealName'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", AppCompatButton.class);
        btnBindView = view;
        // DebouncingOnClickListener drops further clicks until the post that re-enables it has run
        // on the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind so the fields below can still be cleared through it.
        T target = this.target;

        super.unbind();

        target.edAliAccount = null;
        target.edRealName = null;
        target.btnBind = null;
        // The listener is removed because it holds target; btnBindView is kept only for this step.
        btnBindView.setOnClickListener(null);
        btnBindView = null;
    }
}
