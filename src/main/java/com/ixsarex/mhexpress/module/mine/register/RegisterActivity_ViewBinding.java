/*
 * Connects RegisterActivity's bound fields and its single OnClick handler to the inflated layout.
 * Four views get debouncing click listeners that all forward to OnClick, which then chooses an
 * action by view id. Three of those views are also stored in target fields. tv_tel_send has a
 * listener only, and ll_register_tel, et_register_code and activityRegister2 have fields only. The
 * four clickable views are also kept in private fields, because unbind must remove their listeners
 * itself after the superclass unbind and after the target fields are nulled.
 */
package com.ixsarex.mhexpress.module.mine.register;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends ToolbarActivity_ViewBinding<T> {
    /**
     * One private reference per click source; tv_tel_send has no target field, so this binding is
     * the only place that can later reach its listener.
     */
    private View btnRegisterEnterView;
    private View etRegisterSendCodeView;
    private View btnRegisterSendCodeView;
    private View tvTelSendView;

    @UiThread
    public RegisterActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.activityRegister2 = Utils.findRequiredViewAsType(source, R.id.activity_register2, "field 'activityRegister2'", CoordinatorLayout.class);
        // Fetched once as a View, cast for the target field and kept for the listener, so the cast
        // and the click wiring use the same instance.
        View view = Utils.findRequiredView(source, R.id.btn_register_enter, "field 'btn_register_enter' and method 'OnClick'");
        target.btn_register_enter = Utils.castView(view, R.id.btn_register_enter, "field 'btn_register_enter'", Button.class);
        btnRegisterEnterView = view;
        // Each listener passes the clicked View along, and OnClick's switch on getId decides the
        // action, so these ids must match the switch cases.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditText.class);
        // et_register_send_code is a TextView used as the tappable country label, not an editable
        // field.
        view = Utils.findRequiredView(source, R.id.et_register_send_code, "field 'et_register_send_code' and method 'OnClick'");
        target.et_register_send_code = Utils.castView(view, R.id.et_register_send_code, "field 'et_register_send_code'", TextView.class);
        etRegisterSendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.et_register_tel = Utils.findRequiredViewAsType(source, R.id.et_register_tel, "field 'et_register_tel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register_send_code, "field 'btn_send_code' and method 'OnClick'");
        target.btn_send_code = Utils.castView(view, R.id.btn_register_send_code, "field 'btn_send_code'", Button.class);
        btnRegisterSendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ll_register_tel = Utils.findRequiredViewAsType(source, R.id.ll_register_tel, "field 'll_register_tel'", LinearLayout.class);
        // The dial link needs no field, only a listener, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_tel_send, "method 'OnClick'");
        tvTelSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind() so the target's fields can still be cleared even
        // if the superclass drops its own reference.
        T target = this.target;

        super.unbind();

        target.activityRegister2 = null;
        target.btn_register_enter = null;
        target.et_register_code = null;
        target.et_register_send_code = null;
        target.et_register_tel = null;
        target.btn_send_code = null;
        target.ll_register_tel = null;

        // Clearing each listener removes the anonymous listener's hold on the target activity.
        // Nulling the field afterward means a second unbind would fail on a null reference rather
        // than silently running again.
        btnRegisterEnterView.setOnClickListener(null);
        btnRegisterEnterView = null;
        etRegisterSendCodeView.setOnClickListener(null);
        etRegisterSendCodeView = null;
        btnRegisterSendCodeView.setOnClickListener(null);
        btnRegisterSendCodeView = null;
        tvTelSendView.setOnClickListener(null);
        tvTelSendView = null;
    }
}
