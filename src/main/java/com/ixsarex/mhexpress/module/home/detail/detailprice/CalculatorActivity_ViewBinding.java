/*
 * Binds CalculatorActivity's view fields to views found in a source view and routes clicks on four
 * of them to its onClick, then undoes all of it in unbind. The constructor looks up each id as a
 * required view, passing a description string that names the field and method for the lookup's
 * error message. The four clickable views are also kept in private fields, because unbind needs
 * them to detach the listeners. unbind reads those fields, so it relies on the constructor having
 * set them.
 */
package com.ixsarex.mhexpress.module.home.detail.detailprice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class CalculatorActivity_ViewBinding<T extends CalculatorActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View jisuanView;
  private View resetView;
  private View buyYesView;
  private View buyNoView;

  @UiThread
  public CalculatorActivity_ViewBinding(T target, View source) {
    // The base binding binds its own toolbar views before this class binds the calculator views.
    super(target, source);

    target.etCalculatorPrice = Utils.findRequiredViewAsType(source, R.id.et_calculator_price, "field 'etCalculatorPrice'", EditText.class);
    target.etCalculatorNumber = Utils.findRequiredViewAsType(source, R.id.et_calculator_number, "field 'etCalculatorNumber'", EditText.class);
    target.tvCalculatorQingsuan = Utils.findRequiredViewAsType(source, R.id.tv_calculator_qingsuan, "field 'tvCalculatorQingsuan'", TextView.class);
    View view;
    // Clickable views are fetched as plain View first and cast afterwards, so the same reference
    // can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_calculator_jisuan, "field 'tvCalculatorJisuan' and method 'onClick'");
    target.tvCalculatorJisuan = Utils.castView(view, R.id.tv_calculator_jisuan, "field 'tvCalculatorJisuan'", TextView.class);
    jisuanView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before it re-enables itself
    // on the main thread, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_reset, "field 'tvCalculatorReset' and method 'onClick'");
    target.tvCalculatorReset = Utils.castView(view, R.id.tv_calculator_reset, "field 'tvCalculatorReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCalculatorResult = Utils.findRequiredViewAsType(source, R.id.tv_calculator_result, "field 'tvCalculatorResult'", TextView.class);
    target.tvCalculatorMoney = Utils.findRequiredViewAsType(source, R.id.tv_calculator_money, "field 'tvCalculatorMoney'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_calculator_group, "field 'radioGroup'", RadioGroup.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_calculator_layout, "field 'linearLayout'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.radioButton0 = Utils.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    // Both side radio buttons go to the same onClick, which switches on the view id to set the
    // side flags.
    view = Utils.findRequiredView(source, R.id.rb_calculator_buy_yes, "field 'radiobuttonbuyyes' and method 'onClick'");
    target.radiobuttonbuyyes = Utils.castView(view, R.id.rb_calculator_buy_yes, "field 'radiobuttonbuyyes'", RadioButton.class);
    buyYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_calculator_buy_no, "field 'radiobuttonbuyno' and method 'onClick'");
    target.radiobuttonbuyno = Utils.castView(view, R.id.rb_calculator_buy_no, "field 'radiobuttonbuyno'", RadioButton.class);
    buyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The cast to T gives access to the CalculatorActivity fields that are cleared below.
    T target = (T) this.target;

    super.unbind();

    // Nulling the fields lets the views be collected even though the activity object stays alive.
    target.etCalculatorPrice = null;
    target.etCalculatorNumber = null;
    target.tvCalculatorQingsuan = null;
    target.tvCalculatorJisuan = null;
    target.tvCalculatorReset = null;
    target.tvCalculatorResult = null;
    target.tvCalculatorMoney = null;
    target.radioGroup = null;
    target.linearLayout = null;
    target.tvInfo = null;
    target.radioButton0 = null;
    target.radiobuttonbuyyes = null;
    target.radiobuttonbuyno = null;

    // Removing the listeners stops the views from holding anonymous classes that still reference
    // the target.
    jisuanView.setOnClickListener(null);
    jisuanView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    buyYesView.setOnClickListener(null);
    buyYesView = null;
    buyNoView.setOnClickListener(null);
    buyNoView = null;
  }
}
