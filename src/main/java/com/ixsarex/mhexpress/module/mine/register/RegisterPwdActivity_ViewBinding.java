/*
 * Binds RegisterPwdActivity's annotated fields and click methods to views in its layout. The
 * constructor finds each view by id, casts it to the field's type and assigns it to the target. It
 * gives the three clickable views debouncing listeners that call OnClick for the register button
 * and onClick for the agreement and phone links. It keeps those three views in its own fields so
 * that unbind can detach their listeners and null every bound field.
 */
package com.ixsarex.mhexpress.module.mine.register;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class RegisterPwdActivity_ViewBinding<T extends RegisterPwdActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public RegisterPwdActivity_ViewBinding(T target, View source) {
        // The toolbar bindings of the base class are set up first.
        super(target, source);
        // A missing id or a view of the wrong type throws at bind time, and the description string
        // names the field in that error.
        target.etRegisterInvite = Utils.findRequiredViewAsType(source, R.id.et_register_invite, "field 'etRegisterInvite'", EditText.class);
        target.activityRegisterPwd = Utils.findRequiredViewAsType(source, R.id.activity_register_pwd, "field 'activityRegisterPwd'", CoordinatorLayout.class);
        target.et_register_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'et_register_pwd'", EditText.class);
        target.et_register_rey_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_rey_pwd, "field 'et_register_rey_pwd'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_register_reg, "field 'btn_register_reg' and method 'OnClick'");
        target.btn_register_reg = Utils.castView(view, R.id.btn_register_reg, "field 'btn_register_reg'", AppCompatButton.class);
        // The view is kept because the target's field is nulled on unbind, while the listener
        // still has to be removed from the view itself.
        btnRegisterRegClick = view;
        // Debouncing drops clicks that follow too quickly after a previous one, so a double tap
        // cannot call enroll twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_isread, "field 'mCheckBox'", CheckBox.class);
        // Both text links route to the same onClick method, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_agreen, "method 'onClick'");
        tvAgreenClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tel_send, "method 'onClick'");
        tvTelSendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind runs, since the nulling below still needs the activity
        // after the base class has unbound.
        T target = this.target;
        super.unbind();
        target.etRegisterInvite = null;
        target.activityRegisterPwd = null;
        target.et_register_pwd = null;
        target.et_register_rey_pwd = null;
        target.btn_register_reg = null;
        target.mCheckBox = null;
        // Removing the listeners stops the views from keeping the activity reachable through the
        // click callbacks.
        btnRegisterRegClick.setOnClickListener(null);
        btnRegisterRegClick = null;
        tvAgreenClick.setOnClickListener(null);
        tvAgreenClick = null;
        tvTelSendClick.setOnClickListener(null);
        tvTelSendClick = null;
    }

    /**
     * Set only in the constructor and cleared in unbind, so a second unbind would fail on these
     * null fields.
     */
    private View btnRegisterRegClick;
    private View tvAgreenClick;
    private View tvTelSendClick;
}
