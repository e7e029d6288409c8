/*
 * Connects UpdateTelPickActivity's fields to its layout. Each view is found by id and assigned,
 * and the send and confirm buttons and the country label get debounced listeners calling the
 * activity's OnClick; unbind clears the fields and detaches those listeners. tvTel and the code
 * field are bound without listeners, so only three views are kept here.
 */
package com.ixsarex.mhexpress.module.mine.userinfo.updatetel;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class UpdateTelPickActivity_ViewBinding<T extends UpdateTelPickActivity> extends ToolbarActivity_ViewBinding<T> {
  private View btnUpdateTelSendCodeView;

  private View btnUpdateTelYesView;

  private View tvCountryCodeView;

  @UiThread
  public UpdateTelPickActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button, so a mismatched layout fails at binding.
    view = Utils.findRequiredView(source, R.id.btn_update_tel_send_code, "field 'mBtnUpdateTelSendCode' and method 'OnClick'");
    target.mBtnUpdateTelSendCode = Utils.castView(view, R.id.btn_update_tel_send_code, "field 'mBtnUpdateTelSendCode'", Button.class);
    btnUpdateTelSendCodeView = view;
    // The debounce state is shared by all debounced views, so a tap on confirm in the same frame
    // as a tap on send is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mEtUpdateTelCode = Utils.findRequiredViewAsType(source, R.id.et_update_tel_code, "field 'mEtUpdateTelCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update_tel_yes, "field 'mBtnUpdateTelYes' and method 'OnClick'");
    target.mBtnUpdateTelYes = Utils.castView(view, R.id.btn_update_tel_yes, "field 'mBtnUpdateTelYes'", Button.class);
    btnUpdateTelYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'mTvCountryCode' and method 'OnClick'");
    target.mTvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'mTvCountryCode'", TextView.class);
    tvCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before the base unbind so the fields can still be nulled on the activity
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mBtnUpdateTelSendCode = null;
    target.mEtUpdateTelCode = null;
    target.mBtnUpdateTelYes = null;
    target.tvTel = null;
    target.mTvCountryCode = null;

    // Detached through the references saved in the constructor, because the activity's own fields
    // are already null by this point.
    btnUpdateTelSendCodeView.setOnClickListener(null);
    btnUpdateTelSendCodeView = null;
    btnUpdateTelYesView.setOnClickListener(null);
    btnUpdateTelYesView = null;
    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
  }
}
