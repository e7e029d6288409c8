/*
 * Binds UpdatePwdOneActivity's password field and confirm button after the parent binding has
 * bound the toolbar views. The button's clicks reach Onclick through a DebouncingOnClickListener.
 * unbind nulls both fields and removes that listener.
 */
package com.ixsarex.mhexpress.module.mine.updatepwd;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class UpdatePwdOneActivity_ViewBinding<T extends UpdatePwdOneActivity> extends ToolbarActivity_ViewBinding<T> {
  private View btnUpdatePwdEnterView;

  @UiThread
  public UpdatePwdOneActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.et_update_pwd = Utils.findRequiredViewAsType(source, R.id.et_update_pwd, "field 'et_update_pwd'", EditText.class);
    // The same button id is bound to the differently named field btn_pwd_enter; the description
    // names both so a missing id is easy to trace.
    view = Utils.findRequiredView(source, R.id.btn_update_pwd_enter, "field 'btn_pwd_enter' and method 'Onclick'");
    target.btn_pwd_enter = Utils.castView(view, R.id.btn_update_pwd_enter, "field 'btn_pwd_enter'", Button.class);
    // Stored so unbind can detach the listener from this exact view.
    btnUpdatePwdEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.et_update_pwd = null;
    target.btn_pwd_enter = null;

    btnUpdatePwdEnterView.setOnClickListener(null);
    btnUpdatePwdEnterView = null;
  }
}
