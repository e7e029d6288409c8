/*
 * Binds the traded-order row of EntrustAdapter: each of 32 views is found by id in the row's root
 * view, cast to its declared type and stored in an EntrustViewHolder field, and unbind later nulls
 * the same 32 fields in the same order. Besides the header views, the row holds two parallel
 * detail blocks, with the fields ending in 1 inside ll_detail_1 and those ending in 2 inside
 * ll_detail_2, each with its own calculator icon and two buttons. Construction must come before
 * unbind, and unbind works once only.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * Bound to EntrustViewHolder or its subclasses, because every field written below is declared on
 * that holder.
 */
public class EntrustAdapter$EntrustViewHolder_ViewBinding<T extends EntrustAdapter.EntrustViewHolder> implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; the null value marks the binding as
   * released.
   */
  protected T target;

  /**
   * Runs on the UI thread, since it reads the view tree of an inflated row.
   */
  @UiThread
  public EntrustAdapter$EntrustViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The arrow and content ids carry a cj part here, while the other two holders use
    // iv_look_content and ll_entrust_content, so this binding only succeeds on a layout that
    // defines the cj ids. A missing id or a type mismatch throws IllegalStateException naming the
    // quoted field.
    target.ivLookContent = Utils.findRequiredViewAsType(source, R.id.iv_cj_look_content, "field 'ivLookContent'", ImageView.class);
    target.ivCalculator1 = Utils.findRequiredViewAsType(source, R.id.iv_calculator1, "field 'ivCalculator1'", ImageView.class);
    target.ivCalculator2 = Utils.findRequiredViewAsType(source, R.id.iv_calculator2, "field 'ivCalculator2'", ImageView.class);
    target.mEntrustContent = Utils.findRequiredViewAsType(source, R.id.ll_cj_entrust_content, "field 'mEntrustContent'", LinearLayout.class);
    // These are the two containers that EntrustAdapter shows or hides depending on whether its
    // agree and disagree detail data is present.
    target.mDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_detail_1, "field 'mDetail1'", LinearLayout.class);
    target.mDetail2 = Utils.findRequiredViewAsType(source, R.id.ll_detail_2, "field 'mDetail2'", LinearLayout.class);
    target.mTvEntrustContent = Utils.findRequiredViewAsType(source, R.id.tv_entrust_content, "field 'mTvEntrustContent'", TextView.class);
    target.mTvEntrustNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_entrust_new_price, "field 'mTvEntrustNewPrice'", TextView.class);
    target.mTvTopicalUpDown1 = Utils.findRequiredViewAsType(source, R.id.tv_topical_up_down1, "field 'mTvTopicalUpDown1'", TextView.class);
    target.mTvEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time, "field 'mTvEntrustTime'", TextView.class);
    // First detail block: the type, average buy and sell prices, buy and sell counts, pay,
    // currency, position and position price views.
    target.mTvSuccessType1 = Utils.findRequiredViewAsType(source, R.id.tv_success_type_1, "field 'mTvSuccessType1'", TextView.class);
    target.mTvSuccessBuyPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_success_buy_price_1, "field 'mTvSuccessBuyPrice1'", TextView.class);
    target.mTvSuccessSellPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_success_sell_price_1, "field 'mTvSuccessSellPrice1'", TextView.class);
    target.mTvSuccessBuyCount1 = Utils.findRequiredViewAsType(source, R.id.tv_success_buy_count_1, "field 'mTvSuccessBuyCount1'", TextView.class);
    target.mTvSuccessSellCount1 = Utils.findRequiredViewAsType(source, R.id.tv_success_sell_count_1, "field 'mTvSuccessSellCount1'", TextView.class);
    target.mTvSuccessOut1 = Utils.findRequiredViewAsType(source, R.id.tv_success_out_1, "field 'mTvSuccessOut1'", TextView.class);
    target.mTvSuccessPut1 = Utils.findRequiredViewAsType(source, R.id.tv_success_put_1, "field 'mTvSuccessPut1'", TextView.class);
    target.mTvSuccessChicang1 = Utils.findRequiredViewAsType(source, R.id.tv_success_chicang_1, "field 'mTvSuccessChicang1'", TextView.class);
    target.mTvSuccessChicangPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_success_chicang_price_1, "field 'mTvSuccessChicangPrice1'", TextView.class);
    // The buttons are bound as AppCompatButton, so the layout must use that class or a subclass
    // for these ids or the type check fails.
    target.mBtnButCancle = Utils.findRequiredViewAsType(source, R.id.btn_but_cancle, "field 'mBtnButCancle'", AppCompatButton.class);
    target.mBtnEntrustAgainBuy = Utils.findRequiredViewAsType(source, R.id.btn_entrust_again_buy, "field 'mBtnEntrustAgainBuy'", AppCompatButton.class);
    // Second detail block, mirroring the first one field for field with the suffix 2.
    target.mTvSuccessType2 = Utils.findRequiredViewAsType(source, R.id.tv_success_type_2, "field 'mTvSuccessType2'", TextView.class);
    target.mTvSuccessBuyPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_success_buy_price_2, "field 'mTvSuccessBuyPrice2'", TextView.class);
    target.mTvSuccessSellPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_success_sell_price_2, "field 'mTvSuccessSellPrice2'", TextView.class);
    target.mTvSuccessBuyCount2 = Utils.findRequiredViewAsType(source, R.id.tv_success_buy_count_2, "field 'mTvSuccessBuyCount2'", TextView.class);
    target.mTvSuccessSellCount2 = Utils.findRequiredViewAsType(source, R.id.tv_success_sell_count_2, "field 'mTvSuccessSellCount2'", TextView.class);
    target.mTvSuccessOut2 = Utils.findRequiredViewAsType(source, R.id.tv_success_out_2, "field 'mTvSuccessOut2'", TextView.class);
    target.mTvSuccessPut2 = Utils.findRequiredViewAsType(source, R.id.tv_success_put_2, "field 'mTvSuccessPut2'", TextView.class);
    target.mTvSuccessChicang2 = Utils.findRequiredViewAsType(source, R.id.tv_success_chicang_2, "field 'mTvSuccessChicang2'", TextView.class);
    target.mTvSuccessChicangPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_success_chicang_price_2, "field 'mTvSuccessChicangPrice2'", TextView.class);
    target.mBtnButCancle2 = Utils.findRequiredViewAsType(source, R.id.btn_but_cancle_2, "field 'mBtnButCancle2'", AppCompatButton.class);
    target.mBtnEntrustAgainBuy2 = Utils.findRequiredViewAsType(source, R.id.btn_entrust_again_buy_2, "field 'mBtnEntrustAgainBuy2'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled so the holder keeps no references to views of a
    // detached row.
    target.ivLookContent = null;
    target.ivCalculator1 = null;
    target.ivCalculator2 = null;
    target.mEntrustContent = null;
    target.mDetail1 = null;
    target.mDetail2 = null;
    target.mTvEntrustContent = null;
    target.mTvEntrustNewPrice = null;
    target.mTvTopicalUpDown1 = null;
    target.mTvEntrustTime = null;
    target.mTvSuccessType1 = null;
    target.mTvSuccessBuyPrice1 = null;
    target.mTvSuccessSellPrice1 = null;
    target.mTvSuccessBuyCount1 = null;
    target.mTvSuccessSellCount1 = null;
    target.mTvSuccessOut1 = null;
    target.mTvSuccessPut1 = null;
    target.mTvSuccessChicang1 = null;
    target.mTvSuccessChicangPrice1 = null;
    target.mBtnButCancle = null;
    target.mBtnEntrustAgainBuy = null;
    target.mTvSuccessType2 = null;
    target.mTvSuccessBuyPrice2 = null;
    target.mTvSuccessSellPrice2 = null;
    target.mTvSuccessBuyCount2 = null;
    target.mTvSuccessSellCount2 = null;
    target.mTvSuccessOut2 = null;
    target.mTvSuccessPut2 = null;
    target.mTvSuccessChicang2 = null;
    target.mTvSuccessChicangPrice2 = null;
    target.mBtnButCancle2 = null;
    target.mBtnEntrustAgainBuy2 = null;

    // Dropping the target last lets the null check above reject repeated calls.
    this.target = null;
  }
}
