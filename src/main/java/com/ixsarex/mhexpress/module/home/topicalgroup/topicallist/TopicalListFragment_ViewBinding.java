/*
 * Binds twenty view fields of a TopicalListFragment from its root view and attaches debounced
 * click listeners to five of them. All five listeners call the same OnClick, so that method has to
 * tell the views apart by id. Each clickable view is also kept in a private field, so unbind can
 * null the fragment's fields, detach the five listeners and finally clear target. Call the
 * constructor once on the UI thread after the layout exists, and unbind only once; a second unbind
 * throws.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.topicallist;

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
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * Binds the views and click handlers of {@link TopicalListFragment}.
 */
public class TopicalListFragment_ViewBinding<T extends TopicalListFragment> implements Unbinder {
  protected T target;

  /**
   * This field and the four below keep the clickable views so their listeners can be removed after
   * the fragment's fields are nulled.
   */
  private View rlView;

  private View tvAccountDetailView;

  private View tvBoxView;

  private View llLiquidationResultView;

  private View tvGroupCommentView;

  @UiThread
  public TopicalListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws during this constructor, naming the field in the
    // message.
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The rl row is both a field and a click source; it is fetched untyped so one reference serves
    // both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'OnClick'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    // Every clickable view gets its own debouncing listener, but all of them forward to the single
    // OnClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // scrollView is cast to LinearLayout, so the view under that id must be a LinearLayout or a
    // subclass of it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", LinearLayout.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    // The account detail text view is the second of the five click sources.
    view = Utils.findRequiredView(source, R.id.tv_account_detail, "field 'tvAccountDetail' and method 'OnClick'");
    target.tvAccountDetail = Utils.castView(view, R.id.tv_account_detail, "field 'tvAccountDetail'", TextView.class);
    tvAccountDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tvReceived'", TextView.class);
    // The tvBox text view is the third click source.
    view = Utils.findRequiredView(source, R.id.tv_box, "field 'tvBox' and method 'OnClick'");
    target.tvBox = Utils.castView(view, R.id.tv_box, "field 'tvBox'", TextView.class);
    tvBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.rlBox = Utils.findRequiredViewAsType(source, R.id.rl_box, "field 'rlBox'", RelativeLayout.class);
    target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_redpackage, "field 'ivRedPackage'", ImageView.class);
    // The field is named mLlLiquidationResult, but the view comes from the ll_liquidation_result
    // id. The stored view keeps the id's name.
    view = Utils.findRequiredView(source, R.id.ll_liquidation_result, "field 'mLlLiquidationResult' and method 'OnClick'");
    target.mLlLiquidationResult = Utils.castView(view, R.id.ll_liquidation_result, "field 'mLlLiquidationResult'", LinearLayout.class);
    llLiquidationResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The tv_group_comment id fills the field mTvGroupFollow, while the saved view reference keeps
    // the id's name. OnClick therefore sees R.id.tv_group_comment for this view.
    view = Utils.findRequiredView(source, R.id.tv_group_comment, "field 'mTvGroupFollow' and method 'OnClick'");
    target.mTvGroupFollow = Utils.castView(view, R.id.tv_group_comment, "field 'mTvGroupFollow'", TextView.class);
    tvGroupCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The last three lookups have no click handling; they fill the group header's name, type and
    // tag list.
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'mTvGroupType'", TextView.class);
    target.mRecyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'mRecyclerViewTags'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty fields are nulled before the listeners are removed; the removal goes through the
    // saved views, not the fields.
    target.superRefresh = null;
    target.recyclerView = null;
    target.rl = null;
    target.scrollView = null;
    target.tvAccountBalance = null;
    target.tvAccountDetail = null;
    target.rlContainer = null;
    target.llDesc = null;
    target.tvReceived = null;
    target.tvBox = null;
    target.ivEye = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.rlBox = null;
    target.ivRedPackage = null;
    target.mLlLiquidationResult = null;
    target.mTvGroupFollow = null;
    target.mTvGroupName = null;
    target.mTvGroupType = null;
    target.mRecyclerViewTags = null;

    // Removing each listener releases its anonymous class, which holds the fragment through the
    // captured target.
    rlView.setOnClickListener(null);
    rlView = null;
    tvAccountDetailView.setOnClickListener(null);
    tvAccountDetailView = null;
    tvBoxView.setOnClickListener(null);
    tvBoxView = null;
    llLiquidationResultView.setOnClickListener(null);
    llLiquidationResultView = null;
    tvGroupCommentView.setOnClickListener(null);
    tvGroupCommentView = null;

    // Clearing target last is what makes a repeated unbind fail at the null check above.
    this.target = null;
  }
}
