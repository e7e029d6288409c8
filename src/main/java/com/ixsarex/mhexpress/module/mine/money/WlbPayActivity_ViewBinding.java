/*
 * Connects WlbPayActivity to its layout: the constructor looks up the two text views and the pay
 * button in the source view, and unbind later drops them. Each lookup is required, so a layout
 * missing any of these ids fails when binding instead of leaving a null field.
 */
package com.ixsarex.mhexpress.module.mine.money;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class WlbPayActivity_ViewBinding<T extends WlbPayActivity> extends ToolbarActivity_ViewBinding<T> {
  private View btnMineWlbPayView;

  @UiThread
  public WlbPayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tv_mine_wlb_pay_detail = Utils.findRequiredViewAsType(source, R.id.tv_mine_wlb_pay_detail, "field 'tv_mine_wlb_pay_detail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_mine_wlb_pay, "method 'OnClick'");
    btnMineWlbPayView = view;
    // The debouncing listener forwards a tap to OnClick and ignores extra taps that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvPay = null;
    target.tv_mine_wlb_pay_detail = null;

    // Removing the listener stops a later tap from reaching the unbound activity.
    btnMineWlbPayView.setOnClickListener(null);
    btnMineWlbPayView = null;
  }
}
