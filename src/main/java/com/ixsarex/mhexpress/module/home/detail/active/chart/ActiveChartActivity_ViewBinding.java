/*
 * Connects ActiveChartActivity's annotated fields and its click handler to the views of a layout,
 * and disconnects them again. The constructor looks up each required view by id and casts it to
 * the field's type. It also gives tv_receive a debouncing listener that calls the activity's
 * OnClick. unbind must come after the constructor: it lets the base class release its own
 * bindings, then clears every field and removes the click listener.
 */
package com.ixsarex.mhexpress.module.home.detail.active.chart;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

/**
 * The type parameter keeps the binding usable for subclasses of ActiveChartActivity, so target
 * keeps its exact type.
 */
public class ActiveChartActivity_ViewBinding<T extends ActiveChartActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Keeps the clickable view so that unbind can detach its listener after the target's field has
   * been cleared.
   */
  private View view2131689613;

  @UiThread
  public ActiveChartActivity_ViewBinding(final T target, View source) {
    // The base binding handles the toolbar views before the fields below are set.
    super(target, source);

    View view;
    // A required view that is missing, or of the wrong type, makes this lookup throw, and the
    // quoted text names the field in the error.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.appbatlayout = Utils.findRequiredViewAsType(source, R.id.appbatlayout, "field 'appbatlayout'", AppBarLayout.class);
    target.tvActiveDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_detail_title, "field 'tvActiveDetailTitle'", TextView.class);
    target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
    target.recyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'recyclerViewTags'", RecyclerView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
    // This view is needed both as a field and for a method, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'OnClick'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    view2131689613 = view;
    // The debouncing listener drops repeated rapid clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerClassfly = Utils.findRequiredViewAsType(source, R.id.recycler_classfly, "field 'recyclerClassfly'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", RefreshView.class);
    target.activeAction = Utils.findRequiredViewAsType(source, R.id.active_action, "field 'activeAction'", CoordinatorLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Holds target in a local, so the fields below are cleared through it whatever super.unbind
    // does to this.target.
    T target = this.target;
    super.unbind();

    target.ivClose = null;
    target.tvRight = null;
    target.appbatlayout = null;
    target.tvActiveDetailTitle = null;
    target.tvGroupType = null;
    target.recyclerViewTags = null;
    target.ivPortrait = null;
    target.tvNickname = null;
    target.tvAvgPrice = null;
    target.tvPrizeName = null;
    target.tvReceive = null;
    target.recyclerClassfly = null;
    target.cardView = null;
    target.superRefresh = null;
    target.activeAction = null;
    target.tvTime = null;
    target.tvRank = null;
    target.llRight = null;
    target.ivLine = null;

    // Removing the listener ends its reference to the activity through the captured target.
    view2131689613.setOnClickListener(null);
    view2131689613 = null;
  }
}
