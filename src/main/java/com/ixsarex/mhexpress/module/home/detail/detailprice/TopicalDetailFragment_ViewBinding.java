/*
 * Connects a TopicalDetailFragment to its inflated layout using ButterKnife helpers. The
 * constructor looks up each required view by resource id in source, casts it and stores it in the
 * target's matching field, and unbind later clears those fields. Five of the views also get a
 * debouncing click listener that forwards to target.onClick. The binding keeps its own reference
 * to each of those five so unbind can detach the listener. The constructor is marked to run on the
 * UI thread, and unbind can succeed only once per binding.
 */
package com.ixsarex.mhexpress.module.home.detail.detailprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.recyclerview.custom.CustomNestedScrollView;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class TopicalDetailFragment_ViewBinding<T extends TopicalDetailFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null target is what marks the binding as already released.
   */
  protected T target;

  /**
   * Kept apart from the target's tvGroupComment field, as are the four View fields below, so
   * unbind can still remove the click listener after the target's fields are nulled.
   */
  private View tvGroupCommentView;

  private View tvBoxView;

  private View tvPointView;

  private View tvBtn0View;

  private View tvBtn1View;

  @UiThread
  public TopicalDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the same instance can be
    // cast into the field, remembered for unbind, and given a listener.
    View view;
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
    target.recyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'recyclerViewTags'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_comment, "field 'tvGroupComment' and method 'onClick'");
    target.tvGroupComment = Utils.castView(view, R.id.tv_group_comment, "field 'tvGroupComment'", TextView.class);
    tvGroupCommentView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled after the current
    // one is handled, so a fast double tap yields one onClick call. p0 is the clicked view, which
    // lets the single target.onClick tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'llDetailHeader'", LinearLayout.class);
    target.ivTopicalImg = Utils.findRequiredViewAsType(source, R.id.iv_topical_img, "field 'ivTopicalImg'", ImageView.class);
    target.ivHappen = Utils.findRequiredViewAsType(source, R.id.iv_happen, "field 'ivHappen'", ImageView.class);
    target.ivTopicalType = Utils.findRequiredViewAsType(source, R.id.iv_topical_type, "field 'ivTopicalType'", ImageView.class);
    target.tvTopicalTime = Utils.findRequiredViewAsType(source, R.id.tv_topical_time, "field 'tvTopicalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_box, "field 'tvBox' and method 'onClick'");
    target.tvBox = Utils.castView(view, R.id.tv_box, "field 'tvBox'", TextView.class);
    tvBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.rlBox = Utils.findRequiredViewAsType(source, R.id.rl_box, "field 'rlBox'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The field tvPoint is bound to R.id.tv_charge, so the layout must keep that id, and onClick
    // sees this view's id as tv_charge.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvPoint' and method 'onClick'");
    target.tvPoint = Utils.castView(view, R.id.tv_charge, "field 'tvPoint'", TextView.class);
    tvPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvYNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_y_new_price, "field 'tvYNewPrice'", TextView.class);
    target.tvYTrendPrice = Utils.findRequiredViewAsType(source, R.id.tv_y_trend_price, "field 'tvYTrendPrice'", TextView.class);
    target.tvNNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_n_new_price, "field 'tvNNewPrice'", TextView.class);
    target.tvNTrendPrice = Utils.findRequiredViewAsType(source, R.id.tv_n_trend_price, "field 'tvNTrendPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn0, "field 'tvBtn0' and method 'onClick'");
    target.tvBtn0 = Utils.castView(view, R.id.tv_btn0, "field 'tvBtn0'", TextView.class);
    tvBtn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1' and method 'onClick'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    tvBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitleGone = Utils.findRequiredViewAsType(source, R.id.ll_title_gone, "field 'llTitleGone'", LinearLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // superRefresh and superRefresh1 are different widget classes, CustomNestedScrollView and
    // RefreshView, bound from two separate ids.
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", CustomNestedScrollView.class);
    target.superRefresh1 = Utils.findRequiredViewAsType(source, R.id.super_refresh1, "field 'superRefresh1'", RefreshView.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.llCurrentPrice = Utils.findRequiredViewAsType(source, R.id.ll_current_price, "field 'llCurrentPrice'", LinearLayout.class);
    target.rlCharge = Utils.findRequiredViewAsType(source, R.id.rl_charge, "field 'rlCharge'", RelativeLayout.class);
    target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_position_type, "field 'tvPositionType'", TextView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tvReceived'", TextView.class);
    target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_redpackage, "field 'ivRedPackage'", ImageView.class);
    // Last required lookup; any field added here also needs a matching null assignment in unbind.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so a double release fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to this layout's views, so they are not reachable through
    // the fragment after unbind.
    target.tvGroupName = null;
    target.tvGroupType = null;
    target.recyclerViewTags = null;
    target.tvGroupComment = null;
    target.llDetailHeader = null;
    target.ivTopicalImg = null;
    target.ivHappen = null;
    target.ivTopicalType = null;
    target.tvTopicalTime = null;
    target.tvBox = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.llDesc = null;
    target.rlBox = null;
    target.tvBalance = null;
    target.tvPoint = null;
    target.tvAvgPrice = null;
    target.tvCount = null;
    target.tvYNewPrice = null;
    target.tvYTrendPrice = null;
    target.tvNNewPrice = null;
    target.tvNTrendPrice = null;
    target.tvBtn0 = null;
    target.tvBtn1 = null;
    target.llTitleGone = null;
    target.llTab = null;
    target.superRefresh = null;
    target.superRefresh1 = null;
    target.llMine = null;
    target.llCurrentPrice = null;
    target.rlCharge = null;
    target.tvPositionType = null;
    target.tvReceived = null;
    target.ivRedPackage = null;
    target.rl = null;

    // Listeners are removed before the saved views are dropped, because each anonymous listener
    // captures target and would otherwise keep a view pointing at the fragment.
    tvGroupCommentView.setOnClickListener(null);
    tvGroupCommentView = null;
    tvBoxView.setOnClickListener(null);
    tvBoxView = null;
    tvPointView.setOnClickListener(null);
    tvPointView = null;
    tvBtn0View.setOnClickListener(null);
    tvBtn0View = null;
    tvBtn1View.setOnClickListener(null);
    tvBtn1View = null;

    // Cleared last, after every use of target above, so any later unbind call reaches the null
    // check and throws.
    this.target = null;
  }
}
