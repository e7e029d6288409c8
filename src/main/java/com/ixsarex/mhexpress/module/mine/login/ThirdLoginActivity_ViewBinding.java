/*
 * Wires ThirdLoginActivity's views. The constructor looks up each bound view in source and assigns
 * it to the activity field. It also routes clicks on the send-code button, the country label and
 * the confirm button to the activity's onClick through DebouncingOnClickListener. The three
 * clickable views are kept in fields so that unbind can clear their listeners after it nulls the
 * activity's view fields. unbind relies on the constructor having stored those views.
 */
package com.ixsarex.mhexpress.module.mine.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class ThirdLoginActivity_ViewBinding<T extends ThirdLoginActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * These three fields hold the send-code button, the country label and the confirm button, so
   * unbind can remove their click listeners.
   */
  private View view2131689865;

  private View view2131689717;

  private View view2131689867;

  @UiThread
  public ThirdLoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the layout lacks the id. The string names the field in that
    // error.
    target.mEtUpdateTel = Utils.findRequiredViewAsType(source, R.id.et_update_tel, "field 'mEtUpdateTel'", EditText.class);
    // The view is looked up as a plain View first, so one reference serves the cast field, the
    // stored listener field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.btn_update_tel_send_code, "field 'mBtnUpdateTelSendCode' and method 'onClick'");
    target.mBtnUpdateTelSendCode = Utils.castView(view, R.id.btn_update_tel_send_code, "field 'mBtnUpdateTelSendCode'", Button.class);
    view2131689865 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. doClick then forwards to the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtUpdateTelCode = Utils.findRequiredViewAsType(source, R.id.et_update_tel_code, "field 'mEtUpdateTelCode'", EditText.class);
    target.mEtRegistersendCode = Utils.findRequiredViewAsType(source, R.id.et_register_send_code, "field 'mEtRegistersendCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'mTvCountryCode' and method 'onClick'");
    target.mTvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'mTvCountryCode'", TextView.class);
    view2131689717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_tel_yes, "field 'mBtnUpdateTelYes' and method 'onClick'");
    target.mBtnUpdateTelYes = Utils.castView(view, R.id.btn_update_tel_yes, "field 'mBtnUpdateTelYes'", Button.class);
    view2131689867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured in a local before super.unbind runs, and the nulling below uses this
    // local copy.
    T target = this.target;
    super.unbind();

    target.mEtUpdateTel = null;
    target.mBtnUpdateTelSendCode = null;
    target.mEtUpdateTelCode = null;
    target.mEtRegistersendCode = null;
    target.mTvCountryCode = null;
    target.mBtnUpdateTelYes = null;

    // Clearing the listeners removes the views' references to the activity through the anonymous
    // click handlers.
    view2131689865.setOnClickListener(null);
    view2131689865 = null;
    view2131689717.setOnClickListener(null);
    view2131689717 = null;
    view2131689867.setOnClickListener(null);
    view2131689867 = null;
  }
}
