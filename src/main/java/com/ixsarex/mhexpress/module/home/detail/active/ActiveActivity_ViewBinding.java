/*
 * Binds ActiveActivity's view fields to views in the inflated layout and wires the detail button's
 * click, then clears it all again on unbind. The constructor runs the parent binding first, then
 * looks up each id as a required view, so a missing view or wrong type fails at bind time with the
 * field name in the message. It also keeps the button view so its listener can be removed later.
 * unbind reverses this: the parent unbind runs, then each field here is nulled and the click
 * listener is detached.
 */
package com.ixsarex.mhexpress.module.home.detail.active;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class ActiveActivity_ViewBinding<T extends ActiveActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Holds the button view so that unbind can detach its listener without going through the target.
   */
  private View viewBtnActiveDetailRight;

  @UiThread
  public ActiveActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.appbatlayout = Utils.findRequiredViewAsType(source, R.id.appbatlayout, "field 'appbatlayout'", AppBarLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
    target.recyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'recyclerViewTags'", RecyclerView.class);
    target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_redpackage, "field 'ivRedPackage'", ImageView.class);
    target.tvGroupComment = Utils.findRequiredViewAsType(source, R.id.tv_group_comment, "field 'tvGroupComment'", TextView.class);
    target.llDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'llDetailHeader'", LinearLayout.class);
    target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'ivTitleBg'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    View view;
    // A single lookup serves both the button field and the click method, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.btn_active_detail_right, "field 'btnActiveDetailRight' and method 'OnClick'");
    target.btnActiveDetailRight = Utils.castView(view, R.id.btn_active_detail_right, "field 'btnActiveDetailRight'", Button.class);
    viewBtnActiveDetailRight = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap opens the topic
    // list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.activityActive = Utils.findRequiredViewAsType(source, R.id.activity_active, "field 'activityActive'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind, so these fields can still be cleared after the parent binding has
    // run its own unbind.
    T target = (T) this.target;
    super.unbind();

    target.ivClose = null;
    target.tvRight = null;
    target.appbatlayout = null;
    target.tvGroupName = null;
    target.tvGroupType = null;
    target.recyclerViewTags = null;
    target.ivRedPackage = null;
    target.tvGroupComment = null;
    target.llDetailHeader = null;
    target.ivTitleBg = null;
    target.nestedScrollView = null;
    target.btnActiveDetailRight = null;
    target.ll = null;
    target.activityActive = null;

    viewBtnActiveDetailRight.setOnClickListener(null);
    viewBtnActiveDetailRight = null;
  }
}
