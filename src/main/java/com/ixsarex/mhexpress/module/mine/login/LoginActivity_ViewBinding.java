/*
 * Extends the toolbar binding for LoginActivity with two text inputs and six click targets, all
 * routed to the single target.onClick. Only the login button is both a field and a click target.
 * The other five clickable views are looked up by id for their listener alone, so the activity
 * holds no reference to them. The binding keeps all six views so unbind can detach every listener
 * after clearing the three activity fields.
 */
package com.ixsarex.mhexpress.module.mine.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views and click handlers of {@link LoginActivity}.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> extends ToolbarActivity_ViewBinding<T> {
  private View btnLoginView;

  /**
   * Kept only here, since the activity has no field for this view. The same holds for the next
   * four fields.
   */
  private View ivLoginWeiboView;

  private View ivLoginweichactView;

  private View ivLoginQqView;

  private View tvTelSendView;

  private View tvForgotPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description mentions only the method because no field is bound. It is the text of the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_login_weibo, "method 'onClick'");
    ivLoginWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginweichact, "method 'onClick'");
    ivLoginweichactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onClick'");
    ivLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_send, "method 'onClick'");
    tvTelSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onClick'");
    tvForgotPasswordView = view;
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
    // The activity fields are cleared after the base unbind through the saved reference. This
    // method must run only once, because the saved views end up null.
    super.unbind();

    target.et_username = null;
    target.et_password = null;
    target.btn_login = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivLoginWeiboView.setOnClickListener(null);
    ivLoginWeiboView = null;
    ivLoginweichactView.setOnClickListener(null);
    ivLoginweichactView = null;
    ivLoginQqView.setOnClickListener(null);
    ivLoginQqView = null;
    tvTelSendView.setOnClickListener(null);
    tvTelSendView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
