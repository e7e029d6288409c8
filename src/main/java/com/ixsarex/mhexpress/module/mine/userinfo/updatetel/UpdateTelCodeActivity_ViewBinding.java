/*
 * Wires UpdateTelCodeActivity's fields and click handling to its inflated layout. The constructor
 * finds each view by id, assigns it to the activity's field and routes clicks on the two buttons
 * and the country label to the activity's OnClick; unbind reverses this. Those three clickable
 * views are also kept here so their listeners can be detached later.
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

public class UpdateTelCodeActivity_ViewBinding<T extends UpdateTelCodeActivity> extends ToolbarActivity_ViewBinding<T> {
  private View btnUpdateTelYesView;

  private View btnUpdateTelSendCodeView;

  private View tvCountryCodeView;

  @UiThread
  public UpdateTelCodeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws when the id is missing or the view has another type. A layout
    // lacking any of these views therefore fails at bind time rather than later on a null field.
    target.et_update_tel_code = Utils.findRequiredViewAsType(source, R.id.et_update_tel_code, "field 'et_update_tel_code'", EditText.class);
    target.et_update_tel = Utils.findRequiredViewAsType(source, R.id.et_update_tel, "field 'et_update_tel'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_update_tel_yes, "field 'btn_update_tel_yes' and method 'OnClick'");
    target.btn_update_tel_yes = Utils.castView(view, R.id.btn_update_tel_yes, "field 'btn_update_tel_yes'", Button.class);
    btnUpdateTelYesView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a message posted after
    // the first click has run. This keeps a rapid double tap from calling OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_tel_send_code, "field 'btn_update_tel_send_code' and method 'OnClick'");
    target.btn_update_tel_send_code = Utils.castView(view, R.id.btn_update_tel_send_code, "field 'btn_update_tel_send_code'", Button.class);
    btnUpdateTelSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    // The target is copied to a local before super.unbind() so the rest of this method can still
    // clear its fields.
    T target = this.target;
    super.unbind();

    target.et_update_tel_code = null;
    target.et_update_tel = null;
    target.btn_update_tel_yes = null;
    target.btn_update_tel_send_code = null;
    target.mTvCountryCode = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnUpdateTelYesView.setOnClickListener(null);
    btnUpdateTelYesView = null;
    btnUpdateTelSendCodeView.setOnClickListener(null);
    btnUpdateTelSendCodeView = null;
    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
  }
}
