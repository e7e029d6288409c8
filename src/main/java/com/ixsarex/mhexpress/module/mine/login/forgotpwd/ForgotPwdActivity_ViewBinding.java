/*
 * Extends the toolbar binding for ForgotPwdActivity with the phone and code inputs and four click
 * targets: the country code label, the send-code button, the btn_login button and the tv_tel_send
 * view. All four call target.onClick, so that method dispatches by view id. unbind clears the five
 * activity fields, then detaches and drops the four saved views.
 */
package com.ixsarex.mhexpress.module.mine.login.forgotpwd;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views and click handlers of {@link ForgotPwdActivity}.
 */
public class ForgotPwdActivity_ViewBinding<T extends ForgotPwdActivity> extends ToolbarActivity_ViewBinding<T> {
  private View tvCountryCodeView;

  private View btnSendCodeView;

  private View btnLoginView;

  private View tvTelSendView;

  @UiThread
  public ForgotPwdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mEtForgotpwdTel = Utils.findRequiredViewAsType(source, R.id.et_forgotpwd_tel, "field 'mEtForgotpwdTel'", EditText.class);
    // This view is both a field and a click target, so the untyped view is found first and then
    // cast. castView throws IllegalStateException if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'mTvCountryCode' and method 'onClick'");
    target.mTvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'mTvCountryCode'", TextView.class);
    tvCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'mBtnSendCode' and method 'onClick'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'mBtnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    // Cast to AppCompatButton, so the layout must supply that class or a subclass at this id.
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click target only. The activity has no field for it, so only this binding holds the view.
    view = Utils.findRequiredView(source, R.id.tv_tel_send, "method 'onClick'");
    tvTelSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Saved before super.unbind() so the clears below still reach the activity.
    super.unbind();

    target.mEtForgotpwdTel = null;
    target.mTvCountryCode = null;
    target.mEtCode = null;
    target.mBtnSendCode = null;
    target.mBtnLogin = null;

    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvTelSendView.setOnClickListener(null);
    tvTelSendView = null;
  }
}
