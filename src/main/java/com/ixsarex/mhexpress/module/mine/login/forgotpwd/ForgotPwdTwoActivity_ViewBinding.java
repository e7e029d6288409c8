/*
 * Binds ForgotPwdTwoActivity's views and click handlers for ButterKnife. The constructor looks up
 * each required view in source, assigns the target's fields and attaches DebouncingOnClickListener
 * instances that forward to target.onClick. unbind undoes all of this.
 */
package com.ixsarex.mhexpress.module.mine.login.forgotpwd;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.ClearEditText;

public class ForgotPwdTwoActivity_ViewBinding<T extends ForgotPwdTwoActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the listener from the same view later.
   */
  private View view2131689715;

  private View view2131689716;

  @UiThread
  public ForgotPwdTwoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must contain both ClearEditText inputs.
    target.mEditRey = Utils.findRequiredViewAsType(source, R.id.et_forgotpwd_pwd_rey, "field 'mEditRey'", ClearEditText.class);
    target.mEtForgotpwdPwd = Utils.findRequiredViewAsType(source, R.id.et_forgotpwd_pwd, "field 'mEtForgotpwdPwd'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.btn_login, "field 'mButton'", Button.class);
    view2131689715 = view;
    // Debouncing drops clicks that come too soon after one another, so a quick double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_send, "method 'onClick'");
    view2131689716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the target stays usable after super.unbind() runs.
    T target = this.target;
    super.unbind();

    target.mEditRey = null;
    target.mEtForgotpwdPwd = null;
    target.mButton = null;

    // Nulls the view fields after detaching their listeners, so a second unbind call would fail on
    // them.
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
  }
}
