/*
 * Wires UpdatePwdActivity's layout into its fields and routes button clicks to its OnClick method.
 * The constructor looks up each required view by id and casts it to the field's type. The button's
 * click goes through a DebouncingOnClickListener. unbind clears the fields and detaches that
 * listener so the views are not held after teardown.
 */
package com.ixsarex.mhexpress.module.mine.updatepwd;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class UpdatePwdActivity_ViewBinding<T extends UpdatePwdActivity> extends ToolbarActivity_ViewBinding<T> {
  private View btnUpdatePwdEnterView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final T target, View source) {
    // The parent binding runs first and binds the toolbar views the base activity uses, such as
    // the title view.
    super(target, source);

    View view;
    // The description string is used in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_update_pwd_enter, "field 'btn_update_pwd_enter' and method 'OnClick'");
    target.btn_update_pwd_enter = Utils.castView(view, R.id.btn_update_pwd_enter, "field 'btn_update_pwd_enter'", Button.class);
    // Kept so unbind can remove the click listener from the same view.
    btnUpdatePwdEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_update_rey_pwd = Utils.findRequiredViewAsType(source, R.id.et_update_rey_pwd, "field 'et_update_rey_pwd'", EditText.class);
    target.et_update_pwd = Utils.findRequiredViewAsType(source, R.id.et_update_pwd, "field 'et_update_pwd'", EditText.class);
    target.activityUpdatePwd = Utils.findRequiredViewAsType(source, R.id.activity_update_pwd, "field 'activityUpdatePwd'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so the fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.btn_update_pwd_enter = null;
    target.et_update_rey_pwd = null;
    target.et_update_pwd = null;
    target.activityUpdatePwd = null;

    btnUpdatePwdEnterView.setOnClickListener(null);
    btnUpdatePwdEnterView = null;
  }
}
