/*
 * Connects a PurchaseTradeFragment to its layout. The constructor finds 29 required views by id
 * and writes them into the fragment's fields. It also gives five of them (reduce, add, confirm
 * pay, group comment and box) a debounced click listener that forwards to the fragment's single
 * OnClick, which receives the clicked view to tell them apart. unbind nulls every field, clears
 * those five listeners and drops the target, so it can run only once.
 */
package com.ixsarex.mhexpress.module.home.detail.purchase.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views and click handlers of {@link PurchaseTradeFragment}.
 */
public class PurchaseTradeFragment_ViewBinding<T extends PurchaseTradeFragment> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views apart from the fragment's fields, because unbind
   * nulls the fragment's fields before it detaches listeners from these.
   */
  private View ivReduceView;

  private View ivAddView;

  private View tvConfirmPayView;

  private View tvGroupCommentView;

  private View tvBoxView;

  @UiThread
  public PurchaseTradeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: each is found untyped first, so one lookup serves both the
    // typed cast into the field and the listener registration.
    View view;
    target.ivTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'ivTopicalImg'", ImageView.class);
    target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvTopicalTime = Utils.findRequiredViewAsType(source, R.id.tv_topical_time, "field 'tvTopicalTime'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Bound as EditText, so the layout's tv_withdraw_money view must be an EditText or the lookup
    // throws.
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", EditText.class);
    // The description names both the field and the method, so the error for a missing iv_reduce
    // reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'OnClick'");
    // castView throws if the view found above is not an ImageView, before any listener is
    // attached.
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    // Debounced, so a quick double tap on reduce calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'OnClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // Same forwarding as reduce: OnClick receives this add view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // Confirm pay shares the one OnClick handler; the debounce keeps a fast double tap from
    // reaching it twice.
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tvConfirmPay' and method 'OnClick'");
    target.tvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
    tvConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivTopicalType = Utils.findRequiredViewAsType(source, R.id.iv_topical_type, "field 'ivTopicalType'", ImageView.class);
    target.tvPurchaseCount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_count, "field 'tvPurchaseCount'", TextView.class);
    target.recyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'recyclerViewTags'", RecyclerView.class);
    target.llDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'llDetailHeader'", LinearLayout.class);
    target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_redpackage, "field 'ivRedPackage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_comment, "field 'tvGroupComment' and method 'OnClick'");
    target.tvGroupComment = Utils.castView(view, R.id.tv_group_comment, "field 'tvGroupComment'", TextView.class);
    tvGroupCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tvReceived'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rlBox = Utils.findRequiredViewAsType(source, R.id.rl_box, "field 'rlBox'", RelativeLayout.class);
    // Bound as the app's RefreshView, so the layout must use that widget class for super_refresh1.
    target.superRefresh1 = Utils.findRequiredViewAsType(source, R.id.super_refresh1, "field 'superRefresh1'", RefreshView.class);
    view = Utils.findRequiredView(source, R.id.tv_box, "field 'tvBox' and method 'OnClick'");
    target.tvBox = Utils.castView(view, R.id.tv_box, "field 'tvBox'", TextView.class);
    tvBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    // The field name differs from the id: scrollView in the layout fills mScrollView, and it must
    // be a NestedScrollView.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; target is nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all view fields so the fragment keeps no references to this layout's views after
    // unbinding.
    target.ivTopicalImg = null;
    target.tvGroupType = null;
    target.tvGroupName = null;
    target.tvTopicalTime = null;
    target.tvPurchasePrice = null;
    target.tvCount = null;
    target.tvPoint = null;
    target.tvBalance = null;
    target.tvWithdrawMoney = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.tvPay = null;
    target.tvConfirmPay = null;
    target.tvTip = null;
    target.ivTopicalType = null;
    target.tvPurchaseCount = null;
    target.recyclerViewTags = null;
    target.llDetailHeader = null;
    target.ivRedPackage = null;
    target.tvGroupComment = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvReceived = null;
    target.rl = null;
    target.rlBox = null;
    target.superRefresh1 = null;
    target.tvBox = null;
    target.llDesc = null;
    target.mScrollView = null;

    // Listeners are detached through the kept view references, since the fragment's fields were
    // cleared just above.
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvConfirmPayView.setOnClickListener(null);
    tvConfirmPayView = null;
    tvGroupCommentView.setOnClickListener(null);
    tvGroupCommentView = null;
    tvBoxView.setOnClickListener(null);
    tvBoxView = null;

    // Cleared last, which makes any later unbind call throw at the guard.
    this.target = null;
  }
}
