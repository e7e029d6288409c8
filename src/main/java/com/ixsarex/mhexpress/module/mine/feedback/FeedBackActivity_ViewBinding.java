/*
 * Adds four views of FeedBackActivity on top of the toolbar binding: two text inputs and two click
 * targets, the upload button and the phone row. Both click targets call the same target.onClick,
 * which must branch on the view id.
 */
package com.ixsarex.mhexpress.module.mine.feedback;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views and click handlers of {@link FeedBackActivity}.
 */
public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * This field and the next exist only so unbind can detach the listeners.
   */
  private View btUpLoadView;

  private View llPhoneView;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_upLoad, "field 'btUpLoad' and method 'onClick'");
    target.btUpLoad = Utils.castView(view, R.id.bt_upLoad, "field 'btUpLoad'", Button.class);
    btUpLoadView = view;
    // Debounced, so a second tap before the main thread's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Saved before super.unbind(). Both saved views are nulled at the end, so this runs only once
    // per binding.
    T target = this.target;
    super.unbind();

    target.etMessage = null;
    target.etNumber = null;
    target.btUpLoad = null;
    target.llPhone = null;

    btUpLoadView.setOnClickListener(null);
    btUpLoadView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
  }
}
