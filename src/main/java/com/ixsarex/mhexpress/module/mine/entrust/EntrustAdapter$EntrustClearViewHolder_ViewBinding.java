/*
 * Looks up each view of a cleared-order row by resource id inside the row's root view, stores it
 * in the matching field of an EntrustClearViewHolder, and later sets those fields back to null.
 * The constructor fills all fourteen fields at once. unbind empties them and then drops the
 * holder, so it can run only once per binding.
 */
package com.ixsarex.mhexpress.module.mine.entrust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * The type bound T lets one binding serve EntrustClearViewHolder and any subclass of it, since
 * every lookup writes a field declared on that holder.
 */
public class EntrustAdapter$EntrustClearViewHolder_ViewBinding<T extends EntrustAdapter.EntrustClearViewHolder> implements Unbinder {
  /**
   * Holder that receives the views. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public EntrustAdapter$EntrustClearViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // If the view is absent or of another type it throws IllegalStateException, and the quoted
    // text names the field in that message, so a layout missing any of these ids fails here rather
    // than later.
    target.mTvQsPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_qs_price_1, "field 'mTvQsPrice1'", TextView.class);
    target.mTvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'mTvEarn'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mLlDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_detail_1, "field 'mLlDetail1'", LinearLayout.class);
    target.mTvQsPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_qs_price_2, "field 'mTvQsPrice2'", TextView.class);
    target.mTvEarn1 = Utils.findRequiredViewAsType(source, R.id.tv_earn1, "field 'mTvEarn1'", TextView.class);
    target.mTvPay1 = Utils.findRequiredViewAsType(source, R.id.tv_pay1, "field 'mTvPay1'", TextView.class);
    target.mLlDetail2 = Utils.findRequiredViewAsType(source, R.id.ll_detail_2, "field 'mLlDetail2'", LinearLayout.class);
    target.ivLookContent = Utils.findRequiredViewAsType(source, R.id.iv_look_content, "field 'ivLookContent'", ImageView.class);
    target.mBtnEntrustClearDetail = Utils.findRequiredViewAsType(source, R.id.btn_entrust_clear_detail, "field 'mBtnEntrustClearDetail'", Button.class);
    target.mBtnEntrustClearDetails = Utils.findRequiredViewAsType(source, R.id.btn_entrust_clear_details, "field 'mBtnEntrustClearDetails'", Button.class);
    target.mEntrustContent = Utils.findRequiredViewAsType(source, R.id.ll_entrust_content, "field 'mEntrustContent'", LinearLayout.class);
    target.mTvEntrustContent = Utils.findRequiredViewAsType(source, R.id.tv_entrust_content, "field 'mTvEntrustContent'", TextView.class);
    target.mTvEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time, "field 'mTvEntrustTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding ends here with an exception instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvQsPrice1 = null;
    target.mTvEarn = null;
    target.mTvPay = null;
    target.mLlDetail1 = null;
    target.mTvQsPrice2 = null;
    target.mTvEarn1 = null;
    target.mTvPay1 = null;
    target.mLlDetail2 = null;
    target.ivLookContent = null;
    target.mBtnEntrustClearDetail = null;
    target.mBtnEntrustClearDetails = null;
    target.mEntrustContent = null;
    target.mTvEntrustContent = null;
    target.mTvEntrustTime = null;

    // Cleared after the fields so that the check above rejects any later call.
    this.target = null;
  }
}
