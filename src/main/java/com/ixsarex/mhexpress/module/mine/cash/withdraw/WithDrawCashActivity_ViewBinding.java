/*
 * Extends the toolbar binding with the withdrawal screen's views: twelve fields of
 * WithDrawCashActivity, four of which are also click targets. Every click target routes to the one
 * target.onClick, so that method has to tell the views apart by id. The binding keeps its own
 * references to the four clickable views. This lets unbind detach their listeners after the base
 * unbind and after the activity's fields are cleared.
 */
package com.ixsarex.mhexpress.module.mine.cash.withdraw;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views and click handlers of {@link WithDrawCashActivity}.
 */
public class WithDrawCashActivity_ViewBinding<T extends WithDrawCashActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Held only for unbind, which removes the listener and nulls this field. The next three fields
   * follow the same pattern.
   */
  private View btnSendCodeView;

  private View btnWithdrawView;

  private View ivReduceView;

  private View ivAddView;

  @UiThread
  public WithDrawCashActivity_ViewBinding(final T target, View source) {
    // The base binding runs first and fills its own fields before the views of this screen are
    // looked up.
    super(target, source);

    View view;
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tvAli'", TextView.class);
    // Uses findRequiredView followed by castView rather than findRequiredViewAsType, because the
    // untyped view is also needed for the listener and for btnSendCodeView. The description string
    // is the text of the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enabling post has run on
    // the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", AppCompatButton.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tvAliAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onClick'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.tvTipList = Utils.findRequiredViewAsType(source, R.id.tv_tip_list, "field 'tvTipList'", TextView.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below can still be cleared whatever the base unbind
    // does to its target field. This method must run only once, since the saved views are nulled
    // at the end.
    T target = this.target;
    super.unbind();

    target.tvAli = null;
    target.btnSendCode = null;
    target.btnWithdraw = null;
    target.tvAliAccount = null;
    target.tvName = null;
    target.tvRealName = null;
    target.tvWithdrawMoney = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.edCode = null;
    target.tvTipList = null;
    target.tvAccountMoney = null;

    // Detaching releases the anonymous listeners, each of which holds the activity through the
    // captured target.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
