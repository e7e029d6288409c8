/*
 * Wires a TopicalDetailtedFragment to its layout: the constructor looks up eight views in the
 * source view by id, stores them in the fragment's fields and gives the group comment view a click
 * listener that calls the fragment's onClick. unbind reverses this by nulling the fields and
 * detaching that listener, and it may run only once per binding.
 */
package com.ixsarex.mhexpress.module.home.detail.detailted;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * Binds the views and click handlers of {@link TopicalDetailtedFragment}.
 */
public class TopicalDetailtedFragment_ViewBinding<T extends TopicalDetailtedFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after that field
   * has been nulled.
   */
  private View tvGroupCommentView;

  @UiThread
  public TopicalDetailtedFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted string only names the field in that error.
    target.recyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'recyclerViewTags'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
    target.tvGroupContent = Utils.findRequiredViewAsType(source, R.id.tv_group_content, "field 'tvGroupContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_comment, "field 'tvGroupComment' and method 'onClick'");
    target.tvGroupComment = Utils.castView(view, R.id.tv_group_comment, "field 'tvGroupComment'", TextView.class);
    tvGroupCommentView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_redpackage, "field 'ivRedPackage'", ImageView.class);
    target.llDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'llDetailHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewTags = null;
    target.tvGroupName = null;
    target.tvGroupType = null;
    target.tvGroupContent = null;
    target.ivImg = null;
    target.tvGroupComment = null;
    target.ivRedPackage = null;
    target.llDetailHeader = null;

    tvGroupCommentView.setOnClickListener(null);
    tvGroupCommentView = null;

    this.target = null;
  }
}
